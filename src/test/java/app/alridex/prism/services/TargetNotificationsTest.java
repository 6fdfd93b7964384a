/*
 * End-to-end check that a payload pushed through the Prism server for a target registration shows
 * a notification, and that tapping its first action sends that action's request. One registration
 * whose description starts with target: gets an endpoint from the Web Push server through
 * FgService. Registrar.register then hands it to the Prism server, which records a device key for
 * the token. A MockWebServer receives and records what the action sends.
 */
package app.alridex.prism.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.Store;
import stubs.PrismServer;
import stubs.WebPushServer;
import unnamed.DatabaseProvider;
import unnamed.PreferenceStore;
import unnamed.RegistrationPayload;
import unnamed.Registrar;

@RunWith(RobolectricTestRunner.class)
public class TargetNotificationsTest {
    @Test
    public void pushedPayloadShowsNotificationAndActionSendsRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebPushServer push = new WebPushServer();
        PrismServer prism = new PrismServer();
        MockWebServer target = new MockWebServer();
        new Store(app).setApiUrl(push.url());
        new PreferenceStore(app).setServerUrl(prism.url());
        new PreferenceStore(app).setServerToken(prism.token);
        Database db = DatabaseProvider.get(app);
        // The notifications for this registration are looked for below on the channel
        // target_com.example.target.
        db.addApp("tok", "com.example.target", "Target", "target:com.example.target", null);
        Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        await(() -> db.getApp("tok").endpoint != null);
        Registrar.register(app, new RegistrationPayload("tok", "Target", db.getApp("tok").endpoint, "dk", null, null), null, null);
        await(() -> prism.deviceKeys.containsKey("tok"));

        // The truncated JSON is still accepted with 201, but exactly one notification on the
        // target channel is expected after both pushes, so the broken payload must show nothing.
        assertEquals(201, prism.push("tok", "{\"title\": \"broken\""));
        // The second action names no method; only the first action, with PUT and its data, is sent
        // and checked here.
        assertEquals(201, prism.push("tok", "{\"title\":\"Hello\",\"message\":\"World\",\"actions\":["
            + "{\"label\":\"Open\",\"endpoint\":\"" + target.url("/open") + "\",\"method\":\"PUT\",\"data\":{\"a\":1}},"
            + "{\"label\":\"Close\",\"endpoint\":\"" + target.url("/close") + "\",\"data\":{\"b\":\"x\"}}]}"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> shown = new ArrayList<>();
        // Rebuilds the list on each poll so it holds only the notifications currently on the
        // target channel.
        await(() -> {
            shown.clear();
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (n.getChannelId().equals("target_com.example.target")) {
                    shown.add(n);
                }
            }
            return !shown.isEmpty();
        });
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Open", n.actions[0].title);
        assertEquals("Close", n.actions[1].title);

        // Sending the action's PendingIntent and idling the main looper lets the app issue the
        // request; takeRequest waits up to 5 seconds for it to reach the target.
        n.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        RecordedRequest sent = target.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT /open", sent.getMethod() + " " + sent.getPath());
        // The request body must be the action's data object written as JSON.
        assertEquals("{\"a\":1}", sent.getBody().readUtf8());
        push.shutdown();
        prism.server.shutdown();
        target.shutdown();
    }

    /**
     * Checks the condition up to 250 times, sleeping 20 ms and idling the main looper each time so
     * that posted work runs (about 5 seconds in all). A final assertion makes a timeout fail the
     * test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
