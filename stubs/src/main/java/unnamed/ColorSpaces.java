// Stand-in for Compose ui-graphics' colorspace.ColorSpaces (renamed): each entry is a platform ColorSpace with its id.
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaces {
    public static final ColorSpaces SRGB = new ColorSpaces(ColorSpace.Named.SRGB);
    public static final ColorSpaces LINEAR_SRGB = new ColorSpaces(ColorSpace.Named.LINEAR_SRGB);
    public static final ColorSpaces EXTENDED_SRGB = new ColorSpaces(ColorSpace.Named.EXTENDED_SRGB);
    public static final ColorSpaces DEFAULT = SRGB;

    public final ColorSpace space;
    public final int id;

    public ColorSpaces(ColorSpace.Named named) {
        this.space = ColorSpace.get(named);
        this.id = this.space.getId();
    }
}
