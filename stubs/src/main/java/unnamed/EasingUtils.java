// Stand-in for an unidentified Compose helper behind a (Density, Float) -> Float lambda (renamed).
package unnamed;

public final class EasingUtils {
    // No layout or animation engine here: the value passes through unchanged.
    public static float evaluate(LayoutContext context, boolean variant, TransformStep[] steps, Float value) {
        return value;
    }
}
