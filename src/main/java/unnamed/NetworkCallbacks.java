/*
 * Watches the system default network for the foreground service and asks the service to sync when
 * connectivity returns. The callback is kept in the shared instance's field until unregister
 * removes it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import org.symevik.android.distributor.callback.CallbackFactory;
import org.symevik.android.distributor.service.ForegroundService;

/** Follows the default network: a network that comes back after a loss syncs again. */
public final class NetworkCallbacks implements CallbackFactory {
    public static final NetworkCallbacks INSTANCE = new NetworkCallbacks();

    public ConnectivityManager.NetworkCallback callback;

    @Override
    public final void register(final ForegroundService service) {
        callback = new ConnectivityManager.NetworkCallback() {
            // The first onAvailable reports the network the service started on.
            boolean lost;

            @Override
            public void onAvailable(Network network) {
                // For example, available(A) does nothing and lost(A) sets the flag; then
                // available(B) syncs once and clears the flag. A second available with no loss in
                // between does nothing.
                if (lost) {
                    lost = false;
                    service.sync(service.getDistributor());
                }
            }

            @Override
            public void onLost(Network network) {
                lost = true;
            }
        };
        service.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(callback);
    }

    @Override
    public final void unregister(ForegroundService service) {
        if (callback != null) {
            service.getSystemService(ConnectivityManager.class).unregisterNetworkCallback(callback);
            // Clearing the field makes a repeated unregister do nothing.
            callback = null;
        }
    }
}
