// Stand-in for Compose foundation-layout's PaddingValues(start, top, end, bottom) (renamed), in dp.
package unnamed;

public final class EdgePadding implements Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgePadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
