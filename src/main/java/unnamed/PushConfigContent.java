package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import app.alridex.prism.services.FgService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.Store;

/**
 * PushServiceConfig (variant 0): the push server URL, taken by the next sync. ServerConfig (variant
 * 1): the Prism server URL and token; saving registers the target apps with it.
 */
public final class PushConfigContent implements Function2 {
    public final NavigationController navController;
    public final PrefsHolder router;
    public final byte variant;

    public PushConfigContent(NavigationController navController, PrefsHolder router, byte variant) {
        this.navController = navController;
        this.router = router;
        this.variant = variant;
    }

    /** The service reconnects on start, so stopping and starting it makes sync read the URL again. */
    public static void restartPushService(Context context) {
        Intent intent = new Intent(context, FgService.class);
        context.stopService(intent);
        context.startService(intent);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        Context context = impl.context;
        impl.linear(true);
        if (this.variant == 0) {
            Store store = new Store(context);
            impl.text("Push service");
            Field url = field(impl, "Push server URL", store.getApiUrl());
            impl.button("Save", v -> {
                String value = url.text.trim();
                store.setApiUrl(value);
                ApiUrlState.current.set(new PendingApiUrl(value));
                restartPushService(context);
                this.navController.popBackStack();
            });
        } else {
            PreferenceStore store = this.router.store;
            impl.text("Prism server");
            Field url = field(impl, "Server URL", store.getServerUrl());
            Field token = field(impl, "Token", store.getServerToken());
            impl.button("Save", v -> {
                String serverUrl = url.text.trim();
                if (!serverUrl.equals(store.getServerUrl())) {
                    // Another server holds none of the targets: forget the endpoints kept for the old one.
                    for (Database.App app : DatabaseProvider.get(context).listApps()) {
                        store.deleteRegisteredEndpoint(app.connectorToken);
                    }
                }
                store.setServerUrl(serverUrl);
                store.setServerToken(token.text.trim());
                Registrar.registerAll(context);
                this.navController.popBackStack();
            });
        }
        impl.pop();
        return Unit.INSTANCE;
    }

    // A labelled text field drawn by ModeDispatcher.renderContent; the typed text is remembered
    // in its Field (not a state: typing re-runs nothing) and read when saving.
    private static Field field(ComposeContextImpl impl, String label, String value) {
        Field field = (Field) impl.remember(() -> new Field(label, value != null ? value : ""));
        ModeDispatcher.ModeZero.renderContent(field.text, field, true, true, field, field, true, field, null, null, null, ModeDispatcher.resolveSwitchColors(impl), null, null, impl, 0);
        return field;
    }

    /**
     * One text field's parts: the inner field that receives the edits, the label slot (drawn as the
     * prefix), no visual transformation and its interaction source.
     */
    public static final class Field implements ComposableSlot, TextWatcher, TextTransform, InteractionState {
        public final String label;
        public String text;

        public Field(String label, String text) {
            this.label = label;
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ((ComposeContextImpl) composer).text(this.label);
            return Unit.INSTANCE;
        }

        @Override
        public Object apply(ClipText text) {
            return new TransformedText(text);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.text = s.toString();
        }
    }
}
