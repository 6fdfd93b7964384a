// Stand-in for Compose ui-graphics' Color (renamed, boxed): sRGB colors are packed as argb << 32.
package unnamed;

public final class ColorValue {
    public static final long TRANSPARENT = 0L;

    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    /**
     * Always repacks the color as sRGB, unlike Compose's Color.copy(alpha), which keeps the color
     * space.
     */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((a << 24) | (toArgb(color) & 0xFFFFFF))) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
