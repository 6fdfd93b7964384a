package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import kotlin.Unit;

/**
 * Watches the notification permission for Main: asks for POST_NOTIFICATIONS once while it is not
 * granted and keeps the answer, read as RequestMultiplePermissions' result.
 */
public final class ResourceProvider implements kotlin.jvm.functions.Function2 {
    public final ComponentActivity activity;
    public final MutableBoolState granted;
    public boolean asked;

    public ResourceProvider(ComponentActivity activity) {
        this.activity = activity;
        this.granted = new MutableBoolState.Value(isGranted());
        activity.permissionResult = this;
    }

    public boolean isGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || this.activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    public void askOnce() {
        if (this.asked || isGranted()) {
            return;
        }
        this.asked = true;
        this.activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
    }

    // The permission result: (Intent, Integer resultCode).
    @Override
    public Object invoke(Object data, Object resultCode) {
        this.granted.setValue(ModeDispatcher.ModeZero.parsePermissionResult((android.content.Intent) data, (Integer) resultCode));
        return Unit.INSTANCE;
    }
}
