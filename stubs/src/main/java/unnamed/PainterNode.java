// Stand-in for Compose ui's vector.VectorComponent (renamed). There is no vector drawing here, so draw
// paints nothing.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PainterNode {
    public final VectorGroup root;
    public Function0 callback;
    public final SnapshotValue defaultFilter = Snapshots.mutableStateOf(null);

    public PainterNode(VectorGroup root) {
        this.root = root;
    }

    public void draw(PaintScope drawScope, float alpha, TintFilter colorFilter) {
    }
}
