// Stand-in for an unidentified Compose lambda (R8-merged, switch tag): the default factory SpringCurve keeps.
package unnamed;

public final class SpecConfig {
    public final byte variant;

    public SpecConfig(byte variant) {
        this.variant = variant;
    }
}
