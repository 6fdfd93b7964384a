// Stand-in for Compose ui's currentValueOf(node, local) (renamed); the stand-in node tree provides no locals.
package unnamed;

public final class AnimationUtils {
    private AnimationUtils() {
    }

    public static Object resolve(LocalValueNode node, Object key) {
        return null;
    }
}
