// Stand-in for navigation's NavHostController (renamed): a back stack of route strings; a change
// re-runs the composition so the nav host shows the new top route.
package unnamed;

import java.util.ArrayList;

public final class NavigationController {
    public final ArrayList<String> backStack = new ArrayList<>();

    public NavigationController(String startRoute) {
        this.backStack.add(startRoute);
    }

    public String getCurrentRoute() {
        return this.backStack.get(this.backStack.size() - 1);
    }

    public void navigate(String route) {
        this.backStack.add(route);
        ComposeContextImpl.invalidateAll();
    }

    /** navigate(route) { popUpTo(0) { inclusive = true } }: the route becomes the only entry. */
    public void navigateClearing(String route) {
        this.backStack.clear();
        this.backStack.add(route);
        ComposeContextImpl.invalidateAll();
    }

    /** False when only the start entry is left (the activity then handles back itself). */
    public boolean popBackStack() {
        if (this.backStack.size() <= 1) {
            return false;
        }
        this.backStack.remove(this.backStack.size() - 1);
        ComposeContextImpl.invalidateAll();
        return true;
    }
}
