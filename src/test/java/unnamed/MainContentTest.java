/*
 * Robolectric tests that drive MainActivity through its views, found by exact text: the intro, the
 * app list, details and unregistering. launch routes bindService for the internal-service action
 * to a new InternalService's binder and sets up an activity. It records the activity's controller
 * in the shared started list, which tearDown destroys before closing the database. click and await
 * idle the main looper so UI work runs before each check.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.alridex.prism.activities.MainActivity;
import java.util.concurrent.Callable;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.ipc.InternalService;

@RunWith(RobolectricTestRunner.class)
public class MainContentTest {
    /**
     * Controllers are kept in launch order, so get(0) in a test is that test's first activity, and
     * finish empties the list.
     */
    static final java.util.List<ActivityController<MainActivity>> started = new java.util.ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final Database db = DatabaseProvider.get(app);

    @After
    public void tearDown() {
        finish();
        db.close();
    }

    @Test
    public void introShownOnceThenMainOpens() throws Exception {
        View root = launch();
        assertNotNull(find(root, "Welcome to Prism"));
        click(root, "Get started");
        await(() -> find(root, "Add app"));
        assertNull(find(root, "Get started"));
        // A second activity must open straight on the main screen, so finishing the intro has to
        // be remembered beyond the first activity.
        View next = launch();
        assertNotNull(await(() -> find(next, "Add app")));
        assertNull(find(next, "Get started"));
    }

    @Test
    public void mainListsOpensDetailsAndUnregistersSelected() throws Exception {
        Database.App a = db.addApp("ta", "com.a", "A", "d", null);
        db.addApp("tb", "com.b", "B", "d", null);
        db.setEndpoint(a.channelId, "http://push/a");
        new PreferenceStore(app).putString("intro_done", "true");
        View root = launch();
        // Rows show name and package on two lines, and find matches only the whole text.
        click(root, "A\ncom.a");
        await(() -> find(root, "Endpoint: http://push/a"));
        assertNotNull(find(root, "Package: com.a"));
        started.get(0).get().onBackPressed();
        View b = await(() -> find(root, "B\ncom.b"));
        ((ViewGroup) b.getParent()).getChildAt(0).performClick();
        // The click on the first child of B's row selected it, which the button label counts as
        // (1).
        click(root, "Unregister selected (1)");
        // await stops only on non-null, so true maps to true and false to null; the row and the
        // database entry for tb must both be gone.
        await(() -> find(root, "B\ncom.b") == null && db.getApp("tb") == null ? true : null);
        assertNotNull(find(root, "A\ncom.a"));
        assertNotNull(db.getApp("ta"));
    }

    static View launch() {
        Application app = RuntimeEnvironment.getApplication();
        InternalService service = Robolectric.buildService(InternalService.class).create().get();
        // Any bindService with this package and action gets the binder of the service created
        // above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent().setPackage(app.getPackageName()).setAction("org.symevik.distributor.internal.service"),
            new ComponentName(app, InternalService.class), service.onBind(null));
        started.add(Robolectric.buildActivity(MainActivity.class).setup());
        return ((ViewGroup) started.get(started.size() - 1).get().findViewById(android.R.id.content)).getChildAt(0);
    }

    static void finish() {
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        started.clear();
    }

    /**
     * Depth-first, checking a view before its children; returns the first TextView whose whole
     * text equals text, or null when none does.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for the view, clicks it and lets the re-run happen. */
    static void click(View root, String text) throws Exception {
        await(() -> find(root, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T> T await(Callable<T> value) throws Exception {
        // Up to 100 tries, each after idling the main looper, with a 50 ms sleep after each miss,
        // so about five seconds pass before timed out.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.call();
            if (v != null) return v;
        }
        throw new AssertionError("timed out");
    }
}
