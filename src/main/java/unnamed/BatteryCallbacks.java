/*
 * Registers one receiver for doze-mode changes on the foreground service and removes it again on
 * unregister. The receiver is kept in the shared instance's field.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import org.symevik.android.distributor.callback.CallbackFactory;
import org.symevik.android.distributor.service.ForegroundService;

/** Follows doze: the network is cut while the device idles, so leaving idle syncs again. */
public final class BatteryCallbacks implements CallbackFactory {
    public static final BatteryCallbacks INSTANCE = new BatteryCallbacks();

    public BroadcastReceiver receiver;

    @Override
    public final void register(final ForegroundService service) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast arrives both when idle starts and when it ends. Reading the
                // current mode keeps only the case where idle has ended.
                if (!service.getSystemService(PowerManager.class).isDeviceIdleMode()) {
                    service.sync(service.getDistributor());
                }
            }
        };
        service.registerReceiver(receiver, new IntentFilter(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
    }

    @Override
    public final void unregister(ForegroundService service) {
        if (receiver != null) {
            service.unregisterReceiver(receiver);
            // Clearing the field makes a second unregister do nothing.
            receiver = null;
        }
    }
}
