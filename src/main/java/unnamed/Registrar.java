package unnamed;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Starts the Prism server jobs on an IO scope with the server URL and token saved in the
 * preferences. A subscription is kept on the server under the app's connector token.
 */
public final class Registrar {
    public static void register(Context context, RegistrationPayload payload, Function0 onSuccess, Function1 onError) {
        PreferenceStore store = new PreferenceStore(context);
        launch(new SubscriptionSyncCoroutine(context, payload, store.getServerUrl(), store.getServerToken(), onSuccess, onError, null));
    }

    /** Registers every target app (BulkRegistrationJob); run when the server settings are saved. */
    public static Job registerAll(Context context) {
        return launch(new BulkRegistrationJob(context, new PreferenceStore(context), null));
    }

    /** Deletes the app's subscription; on success its device key and endpoints are forgotten too. */
    public static Job unregister(Context context, String connectorToken, Function0 onSuccess, Function1 onError) {
        PreferenceStore store = new PreferenceStore(context);
        return launch(new SubscriptionSyncCoroutine(store.getServerUrl(), connectorToken, store.getServerToken(), store, connectorToken, onSuccess, onError, null));
    }

    private static Job launch(Function2 block) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
