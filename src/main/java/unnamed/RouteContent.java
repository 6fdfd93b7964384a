/*
 * Draws one of two screens, chosen by form: form 0 from the first constructor and form 1 from the
 * second, both inside one linear container that invoke opens and pops. Main asks MessengerHolder
 * for the registrations once per slot. It splits them into targets, other apps and apps without an
 * endpoint, then hands these with callbacks to ScreenContentBuilder. Tapping one stores it in
 * holder.current for RegistrationContent. Settings writes the theme through ThemeState and the
 * pending-list switch through the view model.
 */
package unnamed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.Store;
import org.symevik.android.distributor.ui.vm.DistribMigrationViewModel;

/** Main (the registrations, form 0) and Settings (form 1). */
public final class RouteContent implements Function2 {
    public final MessengerHolder connections;
    public final NavigationController navController;
    public final ThemeState themeState;
    public final DistribMigrationViewModel viewModel;
    public final ResourceProvider watcher;
    public final PrefsHolder router;
    public final byte form;

    /**
     * Main form: navController comes from the router, and themeState stays null because main never
     * reads it.
     */
    public RouteContent(MessengerHolder connections, DistribMigrationViewModel viewModel, ResourceProvider watcher, PrefsHolder router) {
        this.connections = connections;
        this.navController = router.navController;
        this.themeState = null;
        this.viewModel = viewModel;
        this.watcher = watcher;
        this.router = router;
        this.form = 0;
    }

    /**
     * Settings form: connections and watcher are null, and main dereferences both, so this
     * instance may only draw settings.
     */
    public RouteContent(NavigationController navController, ThemeState themeState, DistribMigrationViewModel viewModel, PrefsHolder router) {
        this.connections = null;
        this.navController = navController;
        this.themeState = themeState;
        this.viewModel = viewModel;
        this.watcher = null;
        this.router = router;
        this.form = 1;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.linear(true);
        if (this.form == 0) {
            main(impl);
        } else {
            settings(impl);
        }
        impl.pop();
        return Unit.INSTANCE;
    }

    private void main(ComposeContextImpl impl) {
        Context context = impl.context;
        MessengerHolder holder = this.connections;
        // Each time Main comes up (its slot is new) the service is asked for the registrations.
        impl.remember(() -> {
            holder.refresh();
            this.watcher.askOnce();
            return Boolean.TRUE;
        });
        // Until the holder has loaded, visible is not set here, so an empty list before the first
        // answer does not show "No registrations yet."
        if (holder.loaded) {
            this.viewModel.visible.setValue(Boolean.TRUE);
        }
        impl.text("Prism");
        // A nested horizontal row for the two buttons, closed by the pop that follows them.
        impl.linear(false);
        impl.button("Add app", v -> this.router.navigate("AddApp"));
        impl.button("Settings", v -> this.router.navigate("Settings"));
        impl.pop();
        // ResourceProvider.invoke updates this state when the permission answer arrives, so the
        // warning goes away once access is granted.
        if (!(Boolean) this.watcher.granted.getValue()) {
            impl.text("Notifications are not allowed.");
        }
        // For example, three checked registrations give the label "Unregister selected (3)".
        int selected = holder.selected().size();
        if (selected > 0) {
            // Any kind above 28 is SwitchTask's unregister-selected branch.
            impl.button("Unregister selected (" + selected + ")", v -> new SwitchTask(holder.viewModel, (byte) 29).invoke());
        }
        List<Database.App> all = holder.registrations();
        ArrayList<Database.App> items = new ArrayList<>();
        ArrayList<Database.App> targets = new ArrayList<>();
        ArrayList<Database.App> pending = new ArrayList<>();
        // Each app goes into exactly one of targets or items. An app with a null endpoint is also
        // added to pending, so a target still waiting is in both targets and pending.
        for (Database.App app : all) {
            (app.isTarget() ? targets : items).add(app);
            if (app.endpoint == null) {
                pending.add(app);
            }
        }
        if ((Boolean) this.viewModel.visible.getValue() && all.isEmpty()) {
            impl.text("No registrations yet.");
        }
        // A null push server URL is passed on as an empty string.
        String pushServer = new Store(context).getApiUrl();
        // Sets current before navigating, so the details screen reads the app that was tapped.
        Function1 open = app -> {
            holder.current = (Database.App) app;
            this.router.navigate("RegistrationDetails");
            return Unit.INSTANCE;
        };
        // The banner's action reconnects the push service, whose hello registers every channel
        // still without an endpoint.
        Function1 retry = app -> {
            PushConfigContent.restartPushService(context);
            return Unit.INSTANCE;
        };
        new ScreenContentBuilder(retry, items, targets, this.viewModel.visible, this.viewModel.pendingVisible, new MutableBoolState.Value(pending), new MutableBoolState.Value(pushServer != null ? pushServer : ""), open, context, () -> holder).invoke(new LazyListBuilder(impl));
    }

    private void settings(ComposeContextImpl impl) {
        Context context = impl.context;
        impl.text("Settings");
        impl.text("Theme");
        // The group is pushed so that each emitted radio button lands inside it until the pop
        // below.
        RadioGroup group = new RadioGroup(context);
        impl.push(group);
        int current = this.themeState.get();
        for (int i = 0; i < ThemeState.NAMES.length; i++) {
            // An effectively final copy of i for the click lambda.
            int choice = i;
            RadioButton button = new RadioButton(context);
            button.setText(ThemeState.NAMES[i]);
            impl.emit(button);
            // Checks the stored choice. A click calls ThemeState.set, which saves it and updates
            // the state that get reads.
            button.setChecked(i == current);
            button.setOnClickListener(v -> this.themeState.set(choice));
        }
        impl.pop();
        CheckBox pending = new CheckBox(context);
        pending.setText("Show registrations waiting for an endpoint");
        pending.setChecked((Boolean) this.viewModel.pendingVisible.getValue());
        // Writes straight to the view model's pendingVisible, the same state main passes to
        // ScreenContentBuilder.
        pending.setOnCheckedChangeListener((b, checked) -> this.viewModel.pendingVisible.setValue(checked));
        impl.emit(pending);
        impl.button("Push service", v -> this.navController.navigate("PushServiceConfig"));
        impl.button("Prism server", v -> this.navController.navigate("ServerConfig"));
        impl.button("Project page", v -> new SwitchTask(new LinkOpener(context), (byte) 20).invoke());
    }
}
