// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get (renamed holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.alridex.prism.R;

public final class id0 {
    private id0() {
    }

    public static Object y(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
