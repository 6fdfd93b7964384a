// Stand-in for androidx.core's WindowInsetsCompat.Impl: keeps the root insets and root view it is given.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public class InsetsImpl {
    public InsetsCompat rootWindowInsets;
    public View rootView;
    public final Rect rootViewBounds = new Rect();

    public void setRootWindowInsets(InsetsCompat insets) {
        this.rootWindowInsets = insets;
    }

    public void copyRootViewBounds(View root) {
        root.getDrawingRect(this.rootViewBounds);
    }

    public void setRootView(View root) {
        this.rootView = root;
    }

    public void updateRootData() {
    }
}
