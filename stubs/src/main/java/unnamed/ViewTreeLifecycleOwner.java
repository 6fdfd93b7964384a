// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner.get (holder): the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.alridex.prism.R;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static Object get(View view) {
        return nearestTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The nearest tag under key on the view or its parents; the three view-tree lookups share it. */
    static Object nearestTag(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
