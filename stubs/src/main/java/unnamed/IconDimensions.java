// Stand-in for the Compose/material3 icon size constant (renamed), in dp.
package unnamed;

public final class IconDimensions {
    public static final float DEFAULT_SIZE = 24.0f;

    private IconDimensions() {
    }
}
