// Stand-in for an unidentified library's block type (no members are used).
package unnamed;

public interface SharedData {
}
