// Stand-in for OkHttp's RealCall.AsyncCall (renamed): the queued web socket upgrade call.
package unnamed;

import android.util.CloseGuard;

public final class UpgradeCallTask implements Runnable {
    public final HttpCall call;
    public final UpgradeCallback callback;

    public UpgradeCallTask(HttpCall call, UpgradeCallback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.socket.connect(call.client);
        // The real socket's own call watches its response; the guard FgService opened here has nothing left to watch.
        if (call.callStackTrace instanceof CloseGuard) {
            ((CloseGuard) call.callStackTrace).close();
        }
    }
}
