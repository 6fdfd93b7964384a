// Stand-in for OkHttp's RealCall.AsyncCall (renamed): the queued web socket upgrade call.
package unnamed;

import android.util.CloseGuard;

public final class qj1 implements Runnable {
    public final HttpCall call;
    public final fk0 callback;

    public qj1(HttpCall call, fk0 callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.socket.connect(call.client);
        // The real socket's own call watches its response; the guard FgService opened here has nothing left to watch.
        if (call.l instanceof CloseGuard) {
            ((CloseGuard) call.l).close();
        }
    }
}
