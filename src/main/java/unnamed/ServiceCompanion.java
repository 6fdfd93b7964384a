package unnamed;

/**
 * FgService's default configuration, kept as a static and never read there. Variant 24 is the
 * only one made.
 */
public final class ServiceCompanion {
    public final byte variant;

    public ServiceCompanion(byte variant) {
        this.variant = variant;
    }
}
