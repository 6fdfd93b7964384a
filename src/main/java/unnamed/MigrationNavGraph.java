/*
 * Builds a navigation graph by registering eight string routes on the given builder, in the order
 * the screen calls run. Each route gets a composable content block built from the captured
 * navigation controller, preference holders, messenger holder, view model, resource provider and
 * theme state. Each route also gets up to four TransitionFactory objects in fixed argument slots,
 * with null where a slot is not set, and a trailing integer argument. The only result is the side
 * effect on the builder; invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.symevik.android.distributor.ui.vm.DistribMigrationViewModel;

public final class MigrationNavGraph implements Function1 {
    public final NavigationController navController;
    public final PrefsHolder router;
    public final PreferenceStore store;
    public final MessengerHolder connections;
    public final DistribMigrationViewModel viewModel;
    public final ResourceProvider watcher;
    public final ThemeState themeState;

    public MigrationNavGraph(NavigationController navigationController, PrefsHolder prefsHolder, PreferenceStore preferenceStore, MessengerHolder messengerHolder, DistribMigrationViewModel distribMigrationViewModel, ResourceProvider resourceProvider, ThemeState themeState) {
        this.navController = navigationController;
        this.router = prefsHolder;
        this.store = preferenceStore;
        this.connections = messengerHolder;
        this.viewModel = distribMigrationViewModel;
        this.watcher = resourceProvider;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteGraphBuilder navGraphBuilder = (RouteGraphBuilder) obj;
        navGraphBuilder.getClass();
        // Intro sets no transitions, and its content uses only the navigation controller and the
        // two preference objects.
        NavDsl.screen(navGraphBuilder, "Intro", null, null, null, null, new ComposableBlock(2134296882, true, new IntroContent(this.navController, this.router, this.store)), 254);
        // Main fills only the second and third transition slots, and its content draws on the
        // messenger holder, view model, resource provider and router.
        NavDsl.screen(navGraphBuilder, "Main", null, new TransitionFactory((byte) 21), new TransitionFactory((byte) 29), null, new ComposableBlock(-1129283365, true, new RouteContent(this.connections, this.viewModel, this.watcher, this.router)), 206);
        // Settings fills all four transition slots, with factories 0 to 3, and its RouteContent
        // takes the theme state in place of the messenger holder.
        NavDsl.screen(navGraphBuilder, "Settings", new TransitionFactory((byte) 0), new TransitionFactory((byte) 1), new TransitionFactory((byte) 2), new TransitionFactory((byte) 3), new ComposableBlock(1561680058, true, new RouteContent(this.navController, this.themeState, this.viewModel, this.router)), 134);
        // PushServiceConfig and the next route share PushConfigContent and differ only in its
        // trailing byte, 0 here and 1 below. Both leave the second transition slot null.
        NavDsl.screen(navGraphBuilder, "PushServiceConfig", new TransitionFactory((byte) 4), null, new TransitionFactory((byte) 13), new TransitionFactory((byte) 14), new ComposableBlock(-42323815, true, new PushConfigContent(this.navController, this.router, (byte) 0)), 150);
        NavDsl.screen(navGraphBuilder, "ServerConfig", new TransitionFactory((byte) 15), null, new TransitionFactory((byte) 16), new TransitionFactory((byte) 17), new ComposableBlock(-1646327688, true, new PushConfigContent(this.navController, this.router, (byte) 1)), 150);
        // AddApp and AppPicker share AddAppContent with byte 0 and byte 1. AddApp fills all four
        // slots, while AppPicker leaves the second slot null.
        NavDsl.screen(navGraphBuilder, "AddApp", new TransitionFactory((byte) 18), new TransitionFactory((byte) 19), new TransitionFactory((byte) 20), new TransitionFactory((byte) 22), new ComposableBlock(1044635735, true, new AddAppContent(this.connections, this.router, (byte) 0)), 134);
        NavDsl.screen(navGraphBuilder, "AppPicker", new TransitionFactory((byte) 23), null, new TransitionFactory((byte) 24), new TransitionFactory((byte) 25), new ComposableBlock(-559368138, true, new AddAppContent(this.connections, this.router, (byte) 1)), 150);
        // RegistrationDetails content takes only the messenger holder.
        NavDsl.screen(navGraphBuilder, "RegistrationDetails", new TransitionFactory((byte) 26), null, new TransitionFactory((byte) 27), new TransitionFactory((byte) 28), new ComposableBlock(2131595285, true, new RegistrationContent(this.connections, (byte) 1)), 150);
        return Unit.INSTANCE;
    }
}
