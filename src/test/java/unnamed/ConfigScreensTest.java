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

    @Test
    public void pushServerUrlSavedIsTheOneTheNextSyncConnectsTo() throws Exception {
        WebPushServer server = new WebPushServer();
        try {
            View root = launch();
            click(root, "Settings");
            click(root, "Push service");
            fields(root).get(0).setText(server.url());
            click(root, "Save");
            Intent start = shadowOf(app).getAllStartedServices().stream().filter(i -> i.getComponent() != null
                && FgService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
            service = Robolectric.buildService(FgService.class, start).create().startCommand(0, 1);
            await(() -> server.received.stream().anyMatch(m -> "hello".equals(m.optString("messageType"))) ? true : null);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void savingServerConfigRegistersTargetApps() throws Exception {
        PrismServer server = new PrismServer();
        try {
            Database.App target = db.addApp("tok", "com.t", "T", "target:com.t", null);
            db.setEndpoint(target.channelId, "http://push/t");
            db.addApp("other", "com.o", "O", "d", null);
            View root = launch();
            click(root, "Settings");
            click(root, "Prism server");
            List<EditText> fields = fields(root);
            fields.get(0).setText(server.url());
            fields.get(1).setText(server.token);
            click(root, "Save");
            assertEquals("http://push/t", await(() -> server.subscriptions.get("tok")).getString("endpoint"));
            assertEquals(1, server.subscriptions.size());
        } finally {
            server.server.shutdown();
        }
    }

    @Test
    public void pickedAppBecomesTargetListedOnMain() throws Exception {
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
        WebPushServer push = new WebPushServer();
        PrismServer prism = new PrismServer();
        new org.symevik.android.distributor.Store(app).setApiUrl(push.url());
        new PreferenceStore(app).setServerUrl(prism.url());
        new PreferenceStore(app).setServerToken(prism.token);
        service = Robolectric.buildService(FgService.class).create().startCommand(0, 1);
        await(() -> push.uaid);
        View root = launch();
        click(root, "Add app");
        click(root, "Pick an app");
        View row = (View) await(() -> find(root, "Target\ncom.example.target")).getParent();
        assertTrue(hasIcon(row));
        row.performClick();
        await(() -> find(root, "Target apps") != null ? find(root, "Target\ncom.example.target") : null);
        started.get(0).get().onBackPressed();
        await(() -> find(root, "Target\ncom.example.target (target)"));
        assertEquals("target:com.example.target", db.listApps().get(0).description);
        await(() -> {
            // The service polls for the endpoint on the main looper's clock.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            return prism.deviceKeys.get(db.listApps().get(0).connectorToken);
        });
        push.shutdown();
        prism.server.shutdown();
    }

    private static boolean hasIcon(View v) {
        if (v instanceof android.widget.ImageView) return ((android.widget.ImageView) v).getDrawable() != null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasIcon(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static List<EditText> fields(View v) {
        List<EditText> out = new ArrayList<>();
        if (v instanceof EditText) out.add((EditText) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(fields(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
