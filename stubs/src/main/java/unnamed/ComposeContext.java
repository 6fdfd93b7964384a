// Stand-in for Compose runtime's Composer interface (renamed); ComposeContextImpl is the one implementation.
package unnamed;

public interface ComposeContext {
}
