// Stand-in for an unidentified lambda (R8-merged, switch tag): the default factory Dispatcher keeps.
package unnamed;

public final class DispatcherFactory {
    public final byte variant;

    public DispatcherFactory(byte variant) {
        this.variant = variant;
    }
}
