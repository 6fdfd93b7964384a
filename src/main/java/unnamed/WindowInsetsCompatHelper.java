/*
 * Returns compat insets for a view's root window insets, or null when the view reports none. The
 * wrapper's impl is then given the insets object itself and then the root view's bounds. Next it
 * gets the root view itself, and last it refreshes its root data.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompatHelper {
    public static InsetsCompat rootInsets(View view) {
        WindowInsets platformInsets = view.getRootWindowInsets();
        if (platformInsets == null) {
            return null;
        }
        InsetsCompat insetsCompat = InsetsCompat.wrap(null, platformInsets);
        InsetsImpl impl = insetsCompat.impl;
        // The wrapper is handed back to its own impl before any root-view data is copied.
        impl.setRootWindowInsets(insetsCompat);
        View root = view.getRootView();
        impl.copyRootViewBounds(root);
        impl.setRootView(root);
        impl.updateRootData();
        return insetsCompat;
    }
}
