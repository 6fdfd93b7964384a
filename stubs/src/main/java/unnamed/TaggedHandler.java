// Stand-in for an R8 class-merged Compose ui bag (switch tag): tag 13 is CacheDrawScope's DrawResult
// (the draw block), and it also serves as DrawContext's transform on the platform canvas.
package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function1;

public final class TaggedHandler {
    public final byte variant;
    public final boolean flag;
    public Function1 action;
    public Canvas canvas;

    public TaggedHandler(byte variant, boolean flag) {
        this.variant = variant;
        this.flag = flag;
    }

    public void scale(float sx, float sy, long pivot) {
        this.canvas.scale(sx, sy, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
