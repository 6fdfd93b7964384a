// Stand-in for androidx.activity's EdgeToEdgeImpl base; the marker view's tag is one of these.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeImpl {
    public abstract void setUp(SystemBarStyle statusStyle, SystemBarStyle navStyle, Window window, View view, boolean statusDark, boolean navDark);

    public abstract void adjustLayoutInDisplayCutoutMode(Window window);
}
