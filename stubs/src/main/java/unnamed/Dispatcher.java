// Stand-in for an unidentified holder with a default factory (R8-merged, switch tag; the shape of SpringCurve).
package unnamed;

public final class Dispatcher {
    public final DispatcherFactory factory;
    public final byte variant;

    public Dispatcher(DispatcherFactory factory, byte variant) {
        this.factory = factory;
        this.variant = variant;
    }
}
