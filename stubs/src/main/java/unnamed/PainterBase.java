// Stand-in for Compose ui-graphics' painter.Painter (renamed).
package unnamed;

public abstract class PainterBase {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(TintFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void draw(PaintScope drawScope);
}
