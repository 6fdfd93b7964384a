// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import app.alridex.prism.R;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycleOwner.nearestTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
