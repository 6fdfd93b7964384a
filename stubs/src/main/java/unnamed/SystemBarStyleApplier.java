// Stand-in for androidx.activity's enableEdgeToEdge apply step (merged Runnable, byte variant).
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class SystemBarStyleApplier implements Runnable {
    public final EdgeToEdgeBase impl;
    public final SystemBarStyle statusStyle;
    public final SystemBarStyle navStyle;
    public final Activity activity;
    public final View decorView;
    public final byte variant;

    public SystemBarStyleApplier(EdgeToEdgeBase impl, SystemBarStyle statusStyle, SystemBarStyle navStyle, Activity activity, View decorView, byte variant) {
        this.impl = impl;
        this.statusStyle = statusStyle;
        this.navStyle = navStyle;
        this.activity = activity;
        this.decorView = decorView;
        this.variant = variant;
    }

    @Override
    public void run() {
        Resources resources = this.decorView.getResources();
        boolean statusDark = (Boolean) this.statusStyle.detectDarkMode.invoke(resources);
        boolean navDark = (Boolean) this.navStyle.detectDarkMode.invoke(resources);
        // Only setUp runs here, while androidx.activity's enableEdgeToEdge then also calls the
        // impl's adjustLayoutInDisplayCutoutMode on the window.
        this.impl.setUp(this.statusStyle, this.navStyle, this.activity.getWindow(), this.decorView, statusDark, navDark);
    }
}
