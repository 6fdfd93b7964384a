// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (renamed holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import app.alridex.prism.R;

public final class id0 {
    private id0() {
    }

    public static Object y(View view) {
        return nb0.nearestTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
