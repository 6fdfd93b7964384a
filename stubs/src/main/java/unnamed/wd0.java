// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get (renamed holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import app.alridex.prism.R;

public final class wd0 {
    private wd0() {
    }

    public static Object q(View view) {
        return nb0.nearestTag(view, R.id.view_tree_view_model_store_owner);
    }
}
