// Stand-in for Compose ui-graphics' ColorProducer (renamed): reads the referenced color state.
package unnamed;

public final class ColorSupplier {
    public final PropertyRef ref;

    public ColorSupplier(PropertyRef ref) {
        this.ref = ref;
    }

    public long invoke() {
        return ((ColorValue) ref.get()).packed;
    }
}
