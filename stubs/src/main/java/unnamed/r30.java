// Stand-in for androidx.activity's EdgeToEdgeImpl base (renamed); the marker view's tag is one of these.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class r30 {
    public abstract void a(z12 statusStyle, z12 navStyle, Window window, View view, boolean statusDark, boolean navDark);

    public abstract void b(Window window);
}
