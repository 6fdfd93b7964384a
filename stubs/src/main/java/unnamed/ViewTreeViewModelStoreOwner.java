// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get (holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import app.alridex.prism.R;

public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycleOwner.nearestTag(view, R.id.view_tree_view_model_store_owner);
    }
}
