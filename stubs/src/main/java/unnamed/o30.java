// Stand-in for androidx.activity's enableEdgeToEdge apply step (renamed merged Runnable, byte variant).
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class o30 implements Runnable {
    public final u30 impl;
    public final z12 statusStyle;
    public final z12 navStyle;
    public final Activity activity;
    public final View decorView;
    public final byte variant;

    public o30(u30 impl, z12 statusStyle, z12 navStyle, Activity activity, View decorView, byte variant) {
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
        this.impl.a(this.statusStyle, this.navStyle, this.activity.getWindow(), this.decorView, statusDark, navDark);
    }
}
