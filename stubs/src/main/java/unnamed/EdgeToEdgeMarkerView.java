// Stand-in for androidx.activity's hidden edge-to-edge marker view: re-applies the bar styles on a configuration (dark mode) change.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeMarkerView extends View {
    public final SystemBarStyleApplier apply;

    public EdgeToEdgeMarkerView(SystemBarStyleApplier apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.apply.run();
    }
}
