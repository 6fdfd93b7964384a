// Stand-in for Compose ui-unit's Density (renamed): width is the density, height the font scale.
package unnamed;

public interface ScreenDensity {
    float getWidth();

    float getHeight();
}
