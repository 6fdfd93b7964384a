// Stand-in for an unidentified shared singleton (renamed); only created.
package unnamed;

public final class SharedRegistry {
}
