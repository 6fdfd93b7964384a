/*
 * Evaluates easing steps for a layout context and a Float argument, passing false to
 * EasingUtils.evaluate for mode 0 and true for any other mode, and boxes the result as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ByteSwitchFunction implements Function2 {
    public final byte mode;
    public final TransformStep[] kind;

    public ByteSwitchFunction(TransformStep[] easing, byte b) {
        this.mode = b;
        this.kind = easing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every nonzero mode, negatives included, takes the default branch.
        switch (this.mode) {
            case 0:
                LayoutContext interpolator = (LayoutContext) p1;
                return Float.valueOf(EasingUtils.evaluate(interpolator, false, this.kind, (Float) p2));
            default:
                LayoutContext interpolator2 = (LayoutContext) p1;
                return Float.valueOf(EasingUtils.evaluate(interpolator2, true, this.kind, (Float) p2));
        }
    }
}
