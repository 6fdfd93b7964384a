// Stand-in for OkHttp's RealCall (renamed): wraps a real okhttp3.Call.
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Response;

public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;
    public final boolean forWebSocket;
    public final Call real;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;
    public final EventListener eventListener;

    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        this.real = client.real.newCall(request.real);
        this.eventListener = client.eventListenerFactory.create(real);
    }

    public final Response execute() throws IOException {
        // There is no compareAndSet check here as in OkHttp's RealCall, so a second execute is
        // left to the wrapped Call, which throws.
        executed.set(true);
        return real.execute();
    }
}
