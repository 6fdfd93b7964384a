/*
 * Acts as the activity's root composable. The first invoke builds the preference store, back
 * stack, router, messenger holder, view model, resource provider and theme state, and keeps them
 * in fields so later invokes reuse them. Each invoke then publishes the theme colors, wraps the
 * screens in a scrolling column and lets the nav host draw the current route.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.alridex.prism.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.symevik.android.distributor.ui.vm.DistribMigrationViewModel;

/**
 * The activity's root content: the theme and a nav host over MigrationNavGraph. The start route is
 * Intro until Intro is done, then Main. The screens' state lives as long as the composition.
 */
public final class MainContent implements Function2 {
    public final ComponentActivity activity;
    public final byte variant;
    public NavigationController navController;
    public PreferenceStore store;
    public PrefsHolder router;
    public MessengerHolder connections;
    public DistribMigrationViewModel viewModel;
    public ResourceProvider watcher;
    public ThemeState themeState;

    public MainContent(ComponentActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        // navController also serves as the built-once flag. The store is created first because the
        // start route is read from it.
        if (this.navController == null) {
            this.store = new PreferenceStore(this.activity);
            this.navController = new NavigationController(PrefsHolder.startRoute(this.store));
            this.router = new PrefsHolder(this.navController, this.store);
            // This cast holds only when the activity is a MainActivity; any other activity makes
            // it throw.
            this.connections = new MessengerHolder(this.activity, ((MainActivity) this.activity).internalMessenger);
            this.viewModel = new DistribMigrationViewModel();
            this.watcher = new ResourceProvider(this.activity);
            this.themeState = new ThemeState(this.store);
            this.activity.backHandler = this.navController::popBackStack;
        }
        ThemeColors colors = this.themeState.colors(impl.context);
        // The colors go into locals before the host runs, so every screen drawn below can read
        // them.
        impl.locals.put(ThemeColorUtil.LOCAL_THEME_COLORS, colors);
        ScrollView scroll = new ScrollView(impl.context);
        scroll.setBackgroundColor(this.themeState.isDark(impl.context) ? 0xff1c1b1f : 0xfffffbfe);
        impl.push(scroll);
        LinearLayout body = impl.linear(true);
        body.setPadding(32, 32, 32, 32);
        NavDsl.host(this.navController, new MigrationNavGraph(this.navController, this.router, this.store, this.connections, this.viewModel, this.watcher, this.themeState), impl);
        // The two pops close the column and then the scroll view, in reverse order of the pushes.
        impl.pop();
        impl.pop();
        return Unit.INSTANCE;
    }
}
