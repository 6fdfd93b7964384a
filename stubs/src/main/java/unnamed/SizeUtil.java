// Stand-in for Compose ui-unit's IntSize inline-class helpers (renamed): width and height as ints in one long.
package unnamed;

public final class SizeUtil {
    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String format(long packed) {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
