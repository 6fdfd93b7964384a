// Stand-in for OkHttp's Dispatcher (renamed): wraps the real okhttp3.Dispatcher.
package unnamed;

import okhttp3.Dispatcher;

public final class CallDispatcher {
    public final Dispatcher real;

    public CallDispatcher(Dispatcher real) {
        this.real = real;
    }

    public static void enqueue(CallDispatcher dispatcher, UpgradeCallTask task, Object unused1, Object unused2, int mask) {
        task.run();
    }
}
