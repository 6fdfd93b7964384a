// Stand-in for Compose ui-unit's Density as a lambda receiver (renamed); no member is used.
package unnamed;

public interface LayoutContext {
}
