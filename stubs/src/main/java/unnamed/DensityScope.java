// Stand-in for Compose ui-unit's Density (renamed): a type only.
package unnamed;

public interface DensityScope {
}
