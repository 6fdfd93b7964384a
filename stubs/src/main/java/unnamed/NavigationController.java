// Stand-in for navigation's NavHostController (renamed): a back stack of route strings; a change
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

    /**
     * Pushes any route without checking it, whereas NavController throws IllegalArgumentException
     * for a route that is not in the graph.
     */
    public void navigate(String route) {
        this.backStack.add(route);
        ComposeContextImpl.invalidateAll();
    }

    public void navigateClearing(String route) {
        this.backStack.clear();
        this.backStack.add(route);
        ComposeContextImpl.invalidateAll();
    }

    public boolean popBackStack() {
        if (this.backStack.size() <= 1) {
            return false;
        }
        this.backStack.remove(this.backStack.size() - 1);
        ComposeContextImpl.invalidateAll();
        return true;
    }
}
