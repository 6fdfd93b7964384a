/*
 * Bridges packed colour longs and android Paint by reading a Paint's colour long with its
 * colour-space id adjusted. It also sets a blend mode from an integer key and sets an ARGB colour,
 * converting sRGB-family colours through ColorModel first.
 */
package unnamed;

import android.graphics.Paint;

public final class ColorLongHelper {
    public static final ColorLongHelper instance = new ColorLongHelper();

    public final long getPaintColorLong(Paint p) {
        int flags = ColorModel.flags;
        long colorLong = p.getColorLong();
        // the low six bits hold the colour space id
        long colorSpaceId = 0x3fL & colorLong;
        // Ids below 16 pass through unchanged, while an id of 16 becomes 17 and the upper bits are
        // kept.
        if (colorSpaceId < 16) {
            return colorLong;
        }
        return (colorLong & ~0x3fL) | (colorSpaceId + 1);
    }

    public final void setPaintBlendMode(Paint p, int blendModeKey) {
        p.setBlendMode(ObjectsUtil.toBlendMode(blendModeKey));
    }

    public final void setPaintColor(Paint p, long color) {
        int id = (int) (color & 63);
        p.setColor((id == ColorSpaces.SRGB.id || id == ColorSpaces.LINEAR_SRGB.id || id == ColorSpaces.EXTENDED_SRGB.id) ? BuildersKt.toArgb(ColorModel.convert(color, ColorSpaces.DEFAULT)) : BuildersKt.toArgb(color));
    }
}
