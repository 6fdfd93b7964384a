// Stand-in for Compose ui's Modifier.Companion (renamed): the empty chain.
package unnamed;

public final class EmptyModifier implements UiModifier {
    public static final UiModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }
}
