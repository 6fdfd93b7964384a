/*
 * Coroutine body that re-registers through Registrar every stored app whose description starts
 * with "target:". It reads the app list from the Database and builds a lookup from VAPID key to
 * channel id. For each target app with an endpoint, it gathers the title, a stored or
 * description-embedded VAPID private key and any parsed key pair into a RegistrationPayload. Apps
 * without an endpoint are logged and skipped. An IOException is logged, and the job still
 * completes with Unit.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.symevik.android.distributor.Database;

public final class BulkRegistrationJob extends BaseContinuation implements Function2 {
    public Object scope;
    public final Context context;
    public final PreferenceStore store;

    public BulkRegistrationJob(Context context, PreferenceStore store, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.store = store;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        BulkRegistrationJob job = new BulkRegistrationJob(this.context, this.store, continuation);
        Object obj = scope;
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Entry point used by the coroutine machinery: a new job is built for the given scope and
        // continuation and run at once with Unit as the resume value.
        return ((BulkRegistrationJob) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        // Rethrows if the resume value carries a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            Database database = DatabaseProvider.get(context);
            // Only apps whose description begins with "target:" are kept, matched case-sensitively
            // because ignoreCase is false; apps with a null description are dropped.
            Iterable iterable = DatabaseProvider.get(context).listApps();
            ArrayList destination = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                String description = ((Database.App) element).getDescription();
                if (description != null) {
                    String value = description;
                    if (StringsKt.startsWith(value, "target:", false)) {
                        destination.add(element);
                    }
                }
            }
            Iterable iterable2 = database.listChannelIdVapid();
            // Capacity comes from the list size, or 10 when the size is unknown, and is floored at
            // 16, so 3 pairs still get 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            LinkedHashMap vapidMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                Pair pair = (Pair) it2.next();
                // Keyed by the pair's second element and holding its first, so an app's VAPID key
                // finds a channel id; a repeated key keeps the last pair.
                vapidMap.put((String) pair.getSecond(), (String) pair.getFirst());
            }
            PreferenceStore store = this.store;
            Iterator it3 = destination.iterator();
            while (it3.hasNext()) {
                Object element2 = it3.next();
                Database.App app = (Database.App) element2;
                String endpoint = app.getEndpoint();
                if (endpoint != null) {
                    String appTitle = app.getTitle();
                    if (appTitle == null) {
                        // The package name stands in when the app has no title.
                        appTitle = app.getPackageName();
                    }
                    String channelId = (String) vapidMap.get(app.getVapidKey());
                    VapidKeyProvider vapidProvider = new VapidKeyProvider(context);
                    // Key material is parsed only when a channel id was found for the app's VAPID
                    // key; otherwise both key fields of the payload stay null.
                    VapidKeys existingKeys = channelId != null ? vapidProvider.parse(channelId) : null;
                    // A private key saved in preferences under "vapid_private_" plus the connector
                    // token takes precedence over one embedded in the description.
                    String vapidPrivateKey = store.prefs.getString("vapid_private_".concat(app.getConnectorToken()));
                    if (vapidPrivateKey == null) {
                        String description = app.getDescription();
                        if (description != null) {
                            String desc = description;
                            Object vpEntry = null;
                            // The first "|" segment starting with "vp:" supplies the key:
                            // "target:x|vp:abc" yields "abc", while "target:x|vp:  " yields null
                            // because blank values are discarded.
                            Iterable iterable3 = StringsKt.split(desc, new String[]{"|"}, false, 0);
                            Iterator it4 = iterable3.iterator();
                            while (it4.hasNext()) {
                                Object element3 = it4.next();
                                if (StringsKt.startsWith((String) element3, "vp:", false)) {
                                    vpEntry = element3;
                                    break;
                                }
                            }
                            String vpResult = (String) vpEntry;
                            if (vpResult != null) {
                                vapidPrivateKey = StringsKt.removePrefix(vpResult, "vp:");
                                if (StringsKt.isBlank(vapidPrivateKey)) {
                                    vapidPrivateKey = null;
                                }
                            }
                        }
                    }
                    String connectorToken2 = app.getConnectorToken();
                    String publicKey = existingKeys != null ? existingKeys.publicKey : null;
                    String privateKey = null;
                    if (existingKeys != null) {
                        // URL-safe Base64 without padding or line wraps
                        privateKey = Base64.encodeToString(existingKeys.privateKey, 11);
                    }
                    RegistrationPayload payload = new RegistrationPayload(connectorToken2, appTitle, endpoint, vapidPrivateKey, publicKey, privateKey);
                    // Each target app with an endpoint gets its own register call, payload and
                    // callback objects.
                    Registrar.register(context, payload, new ResultCallback((byte) 2), new ErrorCallback((byte) 5));
                } else {
                    Log.w("PrismServerClient", "Skipping app " + app.getTitle() + " - no endpoint available");
                }
            }
        } catch (IOException resultException) {
            // Only IOException is caught; other exceptions propagate out of the coroutine.
            Throwable throwable = resultException;
            Log.e("PrismServerClient", "Error during bulk registration: " + throwable.getMessage(), throwable);
        }
        return Unit.INSTANCE;
    }
}
