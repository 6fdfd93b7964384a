// Stand-in for Compose ui-unit's IntSize.toSize (renamed): packed int width/height to packed float bits.
package unnamed;

public final class AsyncTaskUtils {
    public static long toSize(long packedIntSize) {
        long width = Float.floatToRawIntBits((float) (int) (packedIntSize >> 32));
        long height = Float.floatToRawIntBits((float) (int) packedIntSize);
        return (width << 32) | (height & 0xffffffffL);
    }
}
