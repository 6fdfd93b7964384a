// Stand-in for androidx.activity's SystemBarStyle (renamed): a light and a dark scrim and the dark-mode test.
package unnamed;

public final class z12 {
    public final int lightScrim;
    public final int darkScrim;
    public final h12 detectDarkMode;

    public z12(int lightScrim, int darkScrim, h12 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? this.darkScrim : this.lightScrim;
    }
}
