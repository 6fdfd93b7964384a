// Stand-in for an unidentified Compose holder (probably a CompositionLocal with a default factory; R8-merged, switch tag).
package unnamed;

public final class SpringCurve {
    public final SpecConfig factory;
    public final byte variant;

    public SpringCurve(SpecConfig factory, byte variant) {
        this.factory = factory;
        this.variant = variant;
    }
}
