/*
 * Drives the settings and add-app screens of the main UI under Robolectric and checks what saving
 * them does to push channels and Prism server registrations. The launch, click, find, await and
 * finish helpers and the started activity list come from MainContentTest through a static import.
 * setUp stores intro_done as true before any screen is launched. tearDown finishes the activity,
 * destroys any FgService a test started, clears a pending API URL and closes the Database. Each
 * test starts its own local servers and shuts them down before it ends.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MainContentTest.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import app.alridex.prism.services.FgService;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.symevik.android.distributor.Database;
import stubs.PrismServer;
import stubs.WebPushServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database db = DatabaseProvider.get(app);
    private ServiceController<FgService> service;

    @Before
    public void setUp() {
        new PreferenceStore(app).putString("intro_done", "true");
    }

    @After
    public void tearDown() {
        finish();
        if (service != null) service.destroy();
        ApiUrlState.current.set(null);
        db.close();
    }

    /**
     * One target registration, whose description also carries a vp: part, and one ordinary
     * registration start on push server A; saving B's URL in the Push service screen must move
     * both to B.
     */
    @Test
    public void savingAnotherPushServerMovesEveryChannelAndTargetThere() throws Exception {
        WebPushServer a = new WebPushServer(), b = new WebPushServer();
        PrismServer prism = new PrismServer();
        try {
            new org.symevik.android.distributor.Store(app).setApiUrl(a.url());
            new PreferenceStore(app).setServerUrl(prism.url());
            new PreferenceStore(app).setServerToken(prism.token);
            Database.App target = db.addApp("t", "com.t", "T", "target:com.t|vp:key", null);
            Database.App other = db.addApp("o", "com.o", "O", "d", null);
            service = Robolectric.buildService(FgService.class).create().startCommand(0, 1);
            // Waits until A has issued endpoints for both channels, then registers every target
            // with the Prism server and waits for the target's device key.
            await(() -> a.endpoints.size() == 2 ? true : null);
            Registrar.registerAll(app);
            await(() -> prism.deviceKeys.get("t"));
            // Opens the main screen and goes through Settings to Push service, where the first
            // text field takes the new push server URL.
            View root = launch();
            click(root, "Settings");
            click(root, "Push service");
            fields(root).get(0).setText(b.url());
            click(root, "Save");
            // Saving records a start intent for FgService. Robolectric does not run a started
            // service by itself, so the test destroys the old service and builds a new one from
            // that intent.
            Intent start = shadowOf(app).getAllStartedServices().stream().filter(i -> i.getComponent() != null
                && FgService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
            service.destroy();
            service = Robolectric.buildService(FgService.class, start).create().startCommand(0, 1);
            // B never issued A's uaid: every channel gets an endpoint on B, and the target's goes to the Prism server.
            String endpoint = await(() -> prism.subscriptions.get("t").getString("endpoint").equals(
                b.endpoints.get(target.channelId)) ? b.endpoints.get(other.channelId) : null);
            // The ordinary registration's stored endpoint must also switch to the one B issued
            // before a message is sent to it.
            await(() -> endpoint.equals(db.getApp("o").endpoint) ? true : null);
            // A message encrypted for the ordinary registration and posted to its new endpoint on
            // B must arrive as a broadcast carrying the decrypted bytes.
            byte[] body = PrismServer.encrypt(other.publicKey, other.authSecret, "hi".getBytes());
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(endpoint).post(okhttp3.RequestBody.create(body, null)).build()).execute().close();
            assertEquals("hi", new String(await(() -> shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> MessageDelivery.ACTION_MESSAGE.equals(i.getAction())).findFirst().orElse(null)).getByteArrayExtra(MessageDelivery.EXTRA_BYTES)));
            // Back on the same server with its own uaid, nothing is registered again.
            service.startCommand(0, 2);
            // After the second hello to B, the 300 ms pause gives any late register message time
            // to arrive; the count must stay at the two register messages from the move.
            await(() -> b.received.stream().filter(m -> "hello".equals(m.optString("messageType"))).count() == 2 ? true : null);
            Thread.sleep(300);
            assertEquals(2, b.received.stream().filter(m -> "register".equals(m.optString("messageType"))).count());
        } finally {
            a.shutdown();
            b.shutdown();
            prism.server.shutdown();
        }
    }

    /**
     * Checks that saving Prism server settings registers an already picked target on each new
     * server with the same device key, and that saving unchanged settings sends nothing more.
     */
    @Test
    public void savingServerConfigGivesPickedTargetItsDeviceKeyOnEachServer() throws Exception {
        PrismServer one = new PrismServer(), two = new PrismServer();
        WebPushServer push = new WebPushServer();
        try {
            // An ordinary registration is added first, so the subscription count below shows that
            // only the target is sent to the Prism server.
            db.addApp("other", "com.o", "O", "d", null);
            // Picked before any Prism server is set: its own registration fails.
            View root = pickTarget(push);
            String token = db.listApps().stream().filter(x -> x.description.startsWith("target:")).findFirst().get().connectorToken;
            await(() -> db.getApp(token).endpoint);
            click(root, "Settings");
            // Saving the first server's URL and token registers the target there with its current
            // endpoint.
            saveServer(root, one.url(), one.token);
            String key = await(() -> one.deviceKeys.get(token));
            assertEquals(db.getApp(token).endpoint, one.subscriptions.get(token).getString("endpoint"));
            assertEquals(1, one.subscriptions.size());
            // The POST count on the first server is noted; after the same settings are saved again
            // and then a second server is saved, the first server must have received no further
            // POSTs.
            long posts = one.requests.stream().filter(r -> "POST".equals(r.getMethod())).count();
            saveServer(root, one.url(), one.token);
            saveServer(root, two.url(), two.token);
            // The second server must record the same device key the first one did, with the same
            // endpoint.
            assertEquals(key, await(() -> two.deviceKeys.get(token)));
            assertEquals(db.getApp(token).endpoint, two.subscriptions.get(token).getString("endpoint"));
            assertEquals(posts, one.requests.stream().filter(r -> "POST".equals(r.getMethod())).count());
        } finally {
            push.shutdown();
            one.server.shutdown();
            two.server.shutdown();
        }
    }

    /**
     * Opens the Prism server screen, puts the URL and token into the first two text fields in view
     * order, and saves; the screen's fields must keep that order.
     */
    private static void saveServer(View root, String url, String token) throws Exception {
        click(root, "Prism server");
        List<EditText> fields = fields(root);
        fields.get(0).setText(url);
        fields.get(1).setText(token);
        click(root, "Save");
    }

    @Test
    public void pickedAppBecomesTargetListedOnMain() throws Exception {
        WebPushServer push = new WebPushServer();
        PrismServer prism = new PrismServer();
        // Here the Prism server is set before the pick, so the picked app's own registration can
        // reach it; the stored description must be target:com.example.target.
        new PreferenceStore(app).setServerUrl(prism.url());
        new PreferenceStore(app).setServerToken(prism.token);
        pickTarget(push);
        assertEquals("target:com.example.target", db.listApps().get(0).description);
        await(() -> {
            // The service polls for the endpoint on the main looper's clock.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            // Returns null, keeping the poll going, until the Prism server holds a device key for
            // the picked registration's token.
            return prism.deviceKeys.get(db.listApps().get(0).connectorToken);
        });
        push.shutdown();
        prism.server.shutdown();
    }

    /** Picks an installed app on AddApp with the push service running; answers main's root, the target listed. */
    private View pickTarget(WebPushServer push) throws Exception {
        // Installs a package with a launcher activity in the shadow package manager, so the app
        // picker can list it with its label and an icon.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.target";
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Target";
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = info.packageName;
        launcher.activityInfo.name = info.packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        launcher.nonLocalizedLabel = "Target";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        // The push service is started and has a uaid before the UI opens, so the picked target can
        // get an endpoint.
        new org.symevik.android.distributor.Store(app).setApiUrl(push.url());
        service = Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        await(() -> push.uaid);
        View root = launch();
        click(root, "Add app");
        click(root, "Pick an app");
        // A picker row shows the label and package name on two lines; the row is that text's
        // parent, and it must contain an ImageView with a drawable.
        View row = (View) await(() -> find(root, "Target\ncom.example.target")).getParent();
        assertTrue(hasIcon(row));
        row.performClick();
        await(() -> find(root, "Target apps") != null ? find(root, "Target\ncom.example.target") : null);
        // Going back from the first started activity returns to the main list, which must then
        // show the app marked as a target.
        started.get(0).get().onBackPressed();
        await(() -> find(root, "Target\ncom.example.target (target)"));
        return root;
    }

    /**
     * True if the view is an ImageView with a drawable or has such a view among its descendants;
     * an ImageView is judged only by its drawable and is not searched further.
     */
    private static boolean hasIcon(View v) {
        if (v instanceof android.widget.ImageView) return ((android.widget.ImageView) v).getDrawable() != null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasIcon(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * Collects EditText views depth-first in child order; this order fixes the index each field
     * has in saveServer and in the push-service test.
     */
    private static List<EditText> fields(View v) {
        List<EditText> out = new ArrayList<>();
        if (v instanceof EditText) out.add((EditText) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(fields(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
