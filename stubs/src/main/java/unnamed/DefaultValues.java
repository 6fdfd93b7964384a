// Stand-in for R8-merged Compose singletons (renamed): neverEqualPolicy, structuralEqualityPolicy and
// CacheDrawScope's EmptyBuildDrawCacheParams (density 1, font scale 1).
package unnamed;

public final class DefaultValues implements MutationPolicy, DensitySource, ScreenDensity {
    public static final DefaultValues STATE_POLICY = new DefaultValues((byte) 0);
    public static final DefaultValues STRUCTURAL = new DefaultValues((byte) 1);
    public static final DefaultValues DEFAULT_DENSITY = new DefaultValues((byte) 2);

    public final byte variant;

    public DefaultValues(byte variant) {
        this.variant = variant;
    }

    @Override
    public ScreenDensity getDensity() {
        return this;
    }

    @Override
    public float getWidth() {
        return 1.0f;
    }

    @Override
    public float getHeight() {
        return 1.0f;
    }
}
