package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.symevik.android.distributor.Database;
import stubs.PrismServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final Function0 onSuccess = () -> results.add("ok");
    private final Function1 onError = message -> results.add("error: " + message);
    private PrismServer server;
    private PreferenceStore store;
    private Database db;

    @Before
    public void setUp() throws Exception {
        server = new PrismServer();
        store = new PreferenceStore(context);
        store.setServerUrl(server.url());
        store.setServerToken(server.token);
        db = DatabaseProvider.get(context);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    @Test
    public void registerSendsEndpointThenDeviceKeyOnceAndReportsFailure() throws Exception {
        addApp("tok", "target:com.example", "http://push/a", null);
        Registrar.register(context, new RegistrationPayload("tok", "Example", "http://push/a", "dk", null, null), onSuccess, onError);
        await(() -> results.size() == 1);
        assertEquals("ok", results.get(0));
        // The first registration looks the subscription up, posts it, then posts the device key,
        // in exactly this order.
        assertEquals("[GET /api/v1/webpush/subscriptions/tok, POST /api/v1/webpush/subscriptions, POST /api/v1/webpush/subscriptions/tok/device-key]", paths());
        assertEquals("http://push/a", server.subscriptions.get("tok").getString("endpoint"));
        assertEquals("dk", server.deviceKeys.get("tok"));

        Registrar.register(context, new RegistrationPayload("tok", "Example", "http://push/a", "dk", null, null), onSuccess, onError);
        await(() -> results.size() == 2);
        assertEquals("ok", results.get(1));
        // A repeat with the same endpoint and key still reports ok but sends no request, so the
        // count stays at 3.
        assertEquals(3, server.requests.size());

        // From here the server answers 500, so the registration of tok2 fails at its endpoint
        // step.
        server.failWith = 500;
        addApp("tok2", "target:com.other", "http://push/b", null);
        Registrar.register(context, new RegistrationPayload("tok2", "Other", "http://push/b", "dk2", null, null), onSuccess, onError);
        await(() -> results.size() == 3);
        assertTrue(results.get(2), results.get(2).startsWith("error: Failed to register endpoint: 500"));
    }

    @Test
    public void bulkRegistersTargetsWithSavedOrDescribedKey() throws Exception {
        // App a has a target: description and saved VAPID keys, b has a target: description and a
        // device key saved in the store, c lacks the target: prefix and d has no endpoint; only a
        // and b should register.
        VapidKeys keys = VapidKeyProvider.generate();
        new VapidKeyProvider(context).save(addApp("a", "target:a|vp:fromDescription", "http://push/a", keys.publicKey), keys);
        addApp("b", "target:b|vp:ignored", "http://push/b", null);
        store.setDeviceKey("b", "saved");
        addApp("c", "other|vp:c", "http://push/c", null);
        addApp("d", "target:d|vp:d", null, null);
        Registrar.registerAll(context);
        await(() -> server.deviceKeys.size() == 2);
        // The 300 ms pause after two keys arrive gives any request for c or d time to land before
        // the subscriptions are counted.
        Thread.sleep(300);
        assertEquals(2, server.subscriptions.size());
        // The device key for a comes from the vp: part of its description, and the key for b comes
        // from the store, whose value wins over b's own vp: part.
        assertEquals("fromDescription", server.deviceKeys.get("a"));
        assertEquals(keys.publicKey, server.subscriptions.get("a").getString("vapidPublicKey"));
        assertEquals("saved", server.deviceKeys.get("b"));
    }

    @Test
    public void deleteForgetsKeysOnSuccessAndReports404() throws Exception {
        server.subscriptions.put("tok", new org.json.JSONObject());
        store.setDeviceKey("tok", "dk");
        store.setRawEndpoint("tok", "http://push/a");
        store.setRegisteredEndpoint("tok", "http://push/a");
        Registrar.unregister(context, "tok", onSuccess, onError);
        await(() -> results.size() == 1);
        assertEquals("ok", results.get(0));
        assertEquals("[DELETE /api/v1/webpush/subscriptions/tok]", paths());
        assertFalse(server.subscriptions.containsKey("tok"));
        // After a successful delete, these raw preference keys for tok must all be gone.
        for (String key : new String[] {"vapid_private_tok", "raw_endpoint_tok", "registered_endpoint_tok"}) {
            assertNull(key, store.getString(key));
        }

        // tok is no longer on the server, so the same delete gets 404 Not Found.
        Registrar.unregister(context, "tok", onSuccess, onError);
        await(() -> results.size() == 2);
        assertEquals("error: Failed to delete subscription: 404 Not Found", results.get(1));
    }

    /**
     * Seeds an app named by its token with package com.example. plus the token, sets the endpoint
     * only when one is given, and returns the channel id.
     */
    private String addApp(String token, String description, String endpoint, String vapidKey) {
        String channelId = db.addApp(token, "com.example." + token, token, description, vapidKey).channelId;
        if (endpoint != null) {
            db.setEndpoint(channelId, endpoint);
        }
        return channelId;
    }

    /**
     * Lists each recorded request as METHOD path, in arrival order, in List.toString's [a, b]
     * form.
     */
    private String paths() {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request : server.requests) {
            paths.add(request.getMethod() + " " + request.getPath());
        }
        return paths.toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Checks before each of up to 250 rounds of a 20 ms sleep and a main-looper idle, about
        // five seconds, then asserts once more.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
