// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get (renamed holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.alridex.prism.R;

public final class wd0 {
    private wd0() {
    }

    public static Object q(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
