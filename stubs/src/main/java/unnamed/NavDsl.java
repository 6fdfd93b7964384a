// Stand-in for navigation-compose's NavGraphBuilder.composable and NavHost, and Compose runtime's
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavDsl {
    private NavDsl() {
    }

    public static void screen(RouteGraphBuilder builder, String route, Object enter, Object exit, Object popEnter, Object popExit, ComposableBlock content, int defaultsMask) {
        builder.routes.put(route, content);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /**
     * Rebuilds the graph on each call and composes only the top route's content, with none of
     * NavHost's transitions.
     */
    public static void host(NavigationController navController, Function1 graph, ComposeContextImpl composer) {
        RouteGraphBuilder builder = new RouteGraphBuilder();
        graph.invoke(builder);
        ComposableBlock content = builder.routes.get(navController.getCurrentRoute());
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
