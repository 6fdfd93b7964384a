// Stand-in for Compose ui's BuildDrawCacheParams (renamed).
package unnamed;

public interface DensitySource {
    ScreenDensity getDensity();
}
