/*
 * Runs Prism's main activity and foreground service under Robolectric against a local Web Push
 * server and a local Prism server, then prints the screen's texts, what the push server saw and
 * what the service stored, without asserting anything. Setup writes the push server URL to Store
 * and the Prism server URL and token to PreferenceStore. It also adds one registration to the
 * Database before anything starts, so the service has a channel to register.
 */
package app.alridex.prism;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.alridex.prism.activities.MainActivity;
import app.alridex.prism.services.FgService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.Store;
import org.symevik.android.distributor.ipc.InternalService;

import stubs.PrismServer;
import stubs.WebPushServer;
import unnamed.DatabaseProvider;
import unnamed.PreferenceStore;

/** Starts Prism under Robolectric against the two server stand-ins and prints what it shows and does. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        WebPushServer push = new WebPushServer();
        PrismServer prism = new PrismServer();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        new Store(app).setApiUrl(push.url());
        PreferenceStore prefs = new PreferenceStore(app);
        prefs.setServerUrl(prism.url());
        prefs.setServerToken(prism.token);
        Database db = DatabaseProvider.get(app);
        db.addApp("example-token", "com.example.app", "Example app", "an example registration", null);
        InternalService service = Robolectric.buildService(InternalService.class).create().get();
        // Maps a bind Intent with the app's package and the internal-service action to the
        // InternalService created above, so a bindService call from the app receives that
        // instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent().setPackage(app.getPackageName()).setAction("org.symevik.distributor.internal.service"),
            new ComponentName(app, InternalService.class), service.onBind(null));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-looper tasks so the activity has built its views before their texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + texts(activity.findViewById(android.R.id.content), new StringBuilder()));

        // Runs onStartCommand with flags 0 and start id 1, which starts the sync with the push
        // server.
        Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        // Waits up to 100 × 50 ms, about 5 seconds, for the service to store an endpoint for the
        // registration, and carries on to print either way.
        for (int i = 0; i < 100 && db.getApp("example-token").endpoint == null; i++) {
            Thread.sleep(50);
        }
        System.out.println("push server: connected=" + (push.client != null) + " uaid=" + push.uaid
            + " registrations=" + push.endpoints);
        System.out.println("service: uaid=" + new Store(app).getUaid()
            + " endpoint=" + db.getApp("example-token").endpoint);
        push.shutdown();
        prism.server.shutdown();
    }

    /**
     * Depth-first walk that appends each non-empty TextView text in brackets, in child order; the
     * same builder is passed down and returned, so the output builds up across the whole tree.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
