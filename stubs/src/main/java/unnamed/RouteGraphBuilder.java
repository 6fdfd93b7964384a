// Stand-in for navigation's NavGraphBuilder (renamed): the content registered for each route.
package unnamed;

import java.util.HashMap;

public final class RouteGraphBuilder {
    public final HashMap<String, ComposableBlock> routes = new HashMap<>();
}
