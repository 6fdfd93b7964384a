// Stand-in for an unidentified library's result store (no members are used).
package unnamed;

public final class ResultStore {
}
