// Stand-in for Compose ui-geometry's Offset (renamed): x and y floats packed in one long.
package unnamed;

public final class PackedOffset {
    public long packed;

    public static boolean isUnspecified(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) && Float.isNaN(Float.intBitsToFloat((int) packed));
    }
}
