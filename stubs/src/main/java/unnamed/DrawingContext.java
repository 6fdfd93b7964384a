// Stand-in for Compose ui-graphics' DrawContext (renamed): the platform canvas, its size and transform.
package unnamed;

import android.graphics.Canvas;

public final class DrawingContext {
    public Canvas canvas;
    public long size;
    public TaggedHandler transform;

    public Canvas getCanvas() {
        return this.canvas;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
