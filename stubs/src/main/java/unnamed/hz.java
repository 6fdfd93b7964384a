// Stand-in for OkHttp's Dispatcher (renamed): wraps the real okhttp3.Dispatcher.
package unnamed;

import okhttp3.Dispatcher;

public final class hz {
    public final Dispatcher real;

    public hz(Dispatcher real) {
        this.real = real;
    }

    /**
     * enqueue(call): runs the task at once. The task opens the socket with the real
     * OkHttpClient.newWebSocket, which enqueues its own call on the real dispatcher, so nothing
     * here blocks.
     */
    public static void c(hz dispatcher, qj1 task, Object unused1, Object unused2, int mask) {
        task.run();
    }
}
