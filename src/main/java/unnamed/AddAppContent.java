/*
 * Draws one of two screens, picked by variant. Variant 0 lists the registrations that are targets
 * and has a button to the picker route. Any other value lists the launchable apps; tapping one
 * asks the messenger holder to add it as a target, then goes back. Each container opened with
 * linear is closed by a matching pop before invoke returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.symevik.android.distributor.Database;

/**
 * AddApp (variant 0): the target apps added so far and the way to AppPicker. AppPicker (variant 1):
 * the installed launchable apps; picking one makes it a target registration.
 */
public final class AddAppContent implements Function2 {
    public final MessengerHolder connections;
    public final PrefsHolder router;
    public final byte variant;

    public AddAppContent(MessengerHolder connections, PrefsHolder router, byte variant) {
        this.connections = connections;
        this.router = router;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.linear(true);
        if (this.variant == 0) {
            impl.text("Target apps");
            for (Database.App app : this.connections.registrations()) {
                if (app.isTarget()) {
                    // A target without a title shows only its package; one with a title shows the
                    // title above the package on a second line.
                    impl.text(app.title != null ? app.title + "\n" + app.packageName : app.packageName);
                }
            }
            // This button only navigates. The target list redraws when addTarget's reply updates
            // the registrations flow that the holder collects.
            impl.button("Pick an app", v -> this.router.navigate("AppPicker"));
        } else {
            picker(impl);
        }
        impl.pop();
        return Unit.INSTANCE;
    }

    private void picker(ComposeContextImpl impl) {
        Context context = impl.context;
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Listed once per composition: the picker re-runs only on a state write.
        List<ResolveInfo> found = (List<ResolveInfo>) impl.remember(() -> pm.queryIntentActivities(launcher, 0));
        ArrayList<String> seen = new ArrayList<>();
        impl.text("Pick an app");
        for (ResolveInfo info : found) {
            String packageName = info.activityInfo.packageName;
            // Skips this app itself, and skips any package already listed, so an app with several
            // launcher activities gets one row.
            if (packageName.equals(context.getPackageName()) || seen.contains(packageName)) {
                continue;
            }
            seen.add(packageName);
            LinearLayout row = impl.linear(false);
            ModeDispatcher.ModeZero.drawIcon(info.loadIcon(pm), impl, 0);
            impl.text(String.valueOf(info.loadLabel(pm)) + "\n" + packageName);
            row.setOnClickListener(v -> {
                // addTarget runs in a coroutine, so back() pops the picker before the service
                // answers.
                this.connections.addTarget(packageName);
                this.router.back();
            });
            impl.pop();
        }
    }
}
