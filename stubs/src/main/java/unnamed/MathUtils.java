// Stand-in for Compose ui-util's lerp (renamed holder).
package unnamed;

public final class MathUtils {
    public static float interpolate(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
