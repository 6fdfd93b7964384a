/*
 * Drives FgService under Robolectric against a local Web Push server whose URL is stored in Store
 * before each test. The tests cover the registration handshake and message delivery, a one-time
 * pending API URL, a resync after network loss, and the decryption routine on altered input. Each
 * test starts the service itself. tearDown destroys the service, clears ApiUrlState.current so
 * that a pending URL cannot carry into the next test, and shuts the server down. Results arrive
 * asynchronously, so checks poll through await.
 */
package app.alridex.prism.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.util.Arrays;
import java.util.concurrent.Callable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.Store;
import stubs.PrismServer;
import stubs.WebPushServer;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class FgServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database db = DatabaseProvider.get(app);
    private WebPushServer server;
    private ServiceController<FgService> service;

    @Before
    public void setUp() throws Exception {
        server = new WebPushServer();
        new Store(app).setApiUrl(server.url());
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        ApiUrlState.current.set(null);
        server.shutdown();
    }

    @Test
    public void pushReachesAppDecryptedAndIsAcked() throws Exception {
        Database.App app0 = db.addApp("tok", "com.example.app", "T", "d", null);
        service = Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        String endpoint = await(() -> db.getApp("tok").endpoint);
        // The first hello carries no uaid because none is stored yet; afterwards the server's uaid
        // is stored, and the registration's endpoint matches the one the server issued for its
        // channel.
        assertFalse(hello(server, 0).has("uaid"));
        assertEquals(server.uaid, new Store(app).getUaid());
        assertEquals(server.endpoints.get(app0.channelId), endpoint);

        // Encrypts for the registration's own public key and auth secret and posts to its endpoint
        // as an application server would; 201 means the push server accepted the message.
        byte[] body = PrismServer.encrypt(app0.publicKey, app0.authSecret, "secret".getBytes());
        Request post = new Request.Builder().url(endpoint).post(RequestBody.create(body, null)).build();
        assertEquals(201, new OkHttpClient().newCall(post).execute().code());
        // Waits until the service has acked a version, then takes the first message broadcast,
        // which must be addressed to the registered package and carry its token and the decrypted
        // bytes.
        await(() -> server.ackedVersions().isEmpty() ? null : true);
        Intent in = shadowOf(app).getBroadcastIntents().stream()
            .filter(i -> MessageDelivery.ACTION_MESSAGE.equals(i.getAction())).findFirst().get();
        assertEquals("com.example.app", in.getPackage());
        assertEquals("tok", in.getStringExtra(MessageDelivery.EXTRA_TOKEN));
        assertEquals("secret", new String(in.getByteArrayExtra(MessageDelivery.EXTRA_BYTES)));

        // The next sync says hello with the stored uaid.
        service.startCommand(0, 2);
        assertEquals(server.uaid, await(() -> hello(server, 1)).getString("uaid"));
    }

    @Test
    public void pendingApiUrlIsUsedForOneSync() throws Exception {
        WebPushServer other = new WebPushServer();
        // A pending URL in ApiUrlState.current sends the first sync to the other server; the
        // second start command must go back to the stored URL.
        ApiUrlState.current.set(new PendingApiUrl(other.url()));
        service = Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        await(() -> hello(other, 0));
        service.startCommand(0, 2);
        await(() -> hello(server, 0));
        other.shutdown();
    }

    @Test
    public void networkBackAfterLossSyncsAgain() throws Exception {
        service = Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        await(() -> hello(server, 0));
        // A loss followed by availability, reported through the registered network callback, must
        // trigger a second hello.
        NetworkCallbacks.INSTANCE.callback.onLost(null);
        NetworkCallbacks.INSTANCE.callback.onAvailable(null);
        await(() -> hello(server, 1));
    }

    @Test
    public void decryptWebPushRejectsMalformedPayloads() {
        Database.App a = db.addApp("tok", "com.example.app", "T", "d", null);
        byte[] good = PrismServer.encrypt(a.publicKey, a.authSecret, "hello".getBytes());
        assertEquals("hello", new String(decrypt(a, good)));
        // Each of these variants must make decryptWebPush return null rather than throw: the
        // payload cut to 102 bytes, byte 20 changed, a payload encrypted with the extra byte
        // argument 1, and the last byte with its low bit flipped.
        assertNull(decrypt(a, Arrays.copyOf(good, 102)));
        byte[] keyId = good.clone();
        keyId[20] = 64;
        assertNull(decrypt(a, keyId));
        assertNull(decrypt(a, PrismServer.encrypt(a.publicKey, a.authSecret, "hello".getBytes(), (byte) 1)));
        byte[] tag = good.clone();
        tag[tag.length - 1] ^= 1;
        assertNull(decrypt(a, tag));
    }

    private static byte[] decrypt(Database.App a, byte[] payload) {
        return ModeDispatcher.ModeZero.decryptWebPush(payload, a.privateKey, a.publicKey, a.authSecret);
    }

    /**
     * Returns the index-th hello the server received, counting from 0, or null so that await keeps
     * polling.
     */
    private static JSONObject hello(WebPushServer s, int index) {
        return s.received.stream().filter(m -> "hello".equals(m.optString("messageType")))
            .skip(index).findFirst().orElse(null);
    }

    /**
     * Calls the callable up to 100 times, sleeping 50 ms after each null result (about 5 seconds
     * in all), and returns the first non-null value; all nulls end in an AssertionError.
     */
    private static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            T v = value.call();
            if (v != null) return v;
        }
        throw new AssertionError("timed out");
    }
}
