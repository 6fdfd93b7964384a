// Stand-in for Compose ui-graphics' SolidColor (renamed).
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
