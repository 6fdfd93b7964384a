// Stand-in for OkHttp's Dispatcher (renamed): wraps the real okhttp3.Dispatcher.
package unnamed;

import okhttp3.Dispatcher;

public final class hz {
    public final Dispatcher real;

    public hz(Dispatcher real) {
        this.real = real;
    }

    public static void c(hz dispatcher, qj1 task, Object unused1, Object unused2, int mask) {
        task.run();
    }
}
