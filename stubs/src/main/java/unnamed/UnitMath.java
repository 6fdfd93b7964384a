// Stand-in for kotlin-stdlib's RangesKt.coerceIn (renamed holder).
package unnamed;

import kotlin.ranges.RangesKt;

public final class UnitMath {
    public static double scale(double x, double min, double max) {
        return RangesKt.coerceIn(x, min, max);
    }
}
