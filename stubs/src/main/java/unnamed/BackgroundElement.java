// Stand-in for a merged material3 modifier element (renamed, byte kind 7): the shape filled with the supplied color.
package unnamed;

public final class BackgroundElement implements UiModifier {
    public final OutlineShape shape;
    public final ColorSupplier color;
    public final byte kind;

    public BackgroundElement(OutlineShape shape, ColorSupplier color, byte kind) {
        this.shape = shape;
        this.color = color;
        this.kind = kind;
    }
}
