// Stand-in for androidx.activity's EdgeToEdge impl for API 35: cutouts are always drawn behind.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class EdgeToEdgeApi35 extends EdgeToEdgeBase {
    @Override
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
