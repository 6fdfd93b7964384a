// Stand-in for Compose foundation-layout's Arrangement.Vertical (renamed).
package unnamed;

public interface VerticalArrangement {
    float getMinSize();

    void placeWithoutLayoutDirection(int totalSize, DensityScope density, int[] sizes, int[] outPositions);
}
