// Stand-in for Compose foundation's BorderStroke (renamed).
package unnamed;

public final class StrokeSpec {
    public final float width;
    public final SolidBrush brush;

    public StrokeSpec(float width, SolidBrush brush) {
        this.width = width;
        this.brush = brush;
    }
}
