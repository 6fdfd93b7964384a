// Stand-in for androidx.activity's hidden edge-to-edge marker view (renamed): re-applies the bar styles
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class p30 extends View {
    public final o30 apply;

    public p30(o30 apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.apply.run();
    }
}
