// Stand-in for Compose foundation-layout's Arrangement.Horizontal (renamed).
package unnamed;

public interface HorizontalArrangement {
    float getMinSize();

    void placeWithLayoutDirection(DensityScope density, int totalSize, int[] sizes, Direction direction, int[] outPositions);
}
