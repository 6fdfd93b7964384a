// Stand-in for Compose ui-graphics' Color helpers (renamed): conversion through android.graphics.Color.
package unnamed;

import android.graphics.Color;

public final class ColorModel {
    public static int flags;

    public static long convert(long color, ColorSpaces target) {
        return Color.convert(color, target.space);
    }
}
