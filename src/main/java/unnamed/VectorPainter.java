/*
 * Paints a vector group through a PainterNode. It uses the filter set by setColorFilter if
 * present, or else the node's default filter. In right-to-left layouts it mirrors the output
 * horizontally when flipping is on. Intrinsic size and the flip flag are snapshot states; the size
 * starts as packed zero and the flag starts false.
 */
package unnamed;

import kotlin.Unit;

public final class VectorPainter extends PainterBase {
    public TintFilter painterState;
    public final SnapshotValue intrinsicSize = Snapshots.mutableStateOf(new ValueHolder(0L));
    public final SnapshotValue flipEnabled = Snapshots.mutableStateOf(Boolean.FALSE);
    public final PainterNode painterNode;
    public final SnapshotValue alphaState;
    public float alpha;

    public VectorPainter(VectorGroup root) {
        PainterNode node = new PainterNode(root);
        // The change callback is attached before the node is stored, so the node has it from the
        // start.
        node.callback = new ChangeCallback(this, (byte) 0);
        this.painterNode = node;
        DefaultValues statePolicy = DefaultValues.STATE_POLICY;
        this.alphaState = new SnapshotValue(Unit.INSTANCE, statePolicy);
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(TintFilter colorFilter) {
        this.painterState = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((ValueHolder) this.intrinsicSize.getValue()).value;
    }

    @Override
    public final void draw(PaintScope drawScope) {
        TintFilter filter = this.painterState;
        if (filter == null) {
            filter = (TintFilter) this.painterNode.defaultFilter.getValue();
        }
        // Mirroring needs both the flip flag and a right-to-left direction; otherwise the node
        // draws unchanged.
        if ((Boolean) this.flipEnabled.getValue() && drawScope.getLayoutDirection() == Direction.Rtl) {
            long center = drawScope.getCenter();
            DrawingContext drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            // The save comes before the scale, and the finally restores the canvas and the
            // previous size, so the mirror does not carry over to later drawing even if the node
            // throws.
            drawContext.getCanvas().save();
            try {
                // mirror horizontally around the center for right-to-left layouts
                drawContext.transform.scale(-1.0f, 1.0f, center);
                // Scaling x by -1 about the center maps x to 2*cx - x, so with cx 50 a point at x
                // 10 lands at 90.
                this.painterNode.draw(drawScope, this.alpha, filter);
            } finally {
                Util.restoreCanvas(drawContext, previousSize);
            }
        } else {
            this.painterNode.draw(drawScope, this.alpha, filter);
        }
        this.alphaState.getValue();
    }
}
