// Stand-in for Compose runtime's CompositionLocal (renamed): a key with the value read where nothing is provided.
package unnamed;

public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
