// Stand-in for a merged Compose ui draw lambda (renamed) that draws a platform Drawable; Boxes shows it as an ImageView.
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallback implements DrawBlock {
    public final Drawable drawable;
    public final byte variant;

    public DrawableCallback(Drawable drawable, byte variant) {
        this.drawable = drawable;
        this.variant = variant;
    }
}
