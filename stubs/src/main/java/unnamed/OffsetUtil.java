// Stand-in for Compose ui-geometry's Offset inline-class helpers (renamed): x and y as float bits in one long.
package unnamed;

public final class OffsetUtil {
    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String format(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
