// Stand-in for androidx.activity's EdgeToEdge impl for API 35 (renamed): cutouts are always drawn behind.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class v30 extends u30 {
    @Override
    public void b(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
