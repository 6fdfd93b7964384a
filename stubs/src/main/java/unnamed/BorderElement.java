// Stand-in for Compose foundation's BorderModifierNodeElement (renamed).
package unnamed;

public final class BorderElement implements UiModifier {
    public final float width;
    public final SolidBrush brush;
    public final OutlineShape shape;

    public BorderElement(float width, SolidBrush brush, OutlineShape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
