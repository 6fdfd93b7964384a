// Stand-in for compose-ui's ComposeView: a FrameLayout whose children are the views the composition emits.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ComposeView extends FrameLayout {
    public ComposeContextImpl composer;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Ignored here, unlike compose-ui, which links this composition to the given parent.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        if (this.composer == null) {
            this.composer = new ComposeContextImpl(this, content);
        } else {
            this.composer.content = content;
        }
        this.composer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.composer != null && !ComposeContextImpl.live.contains(this.composer)) {
            this.composer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.composer != null) {
            this.composer.dispose();
        }
    }
}
