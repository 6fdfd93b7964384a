// Stand-in for OkHttp's RealCall (renamed; FgService knew it as tj1): wraps a real okhttp3.Call.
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
    public final AtomicBoolean k = new AtomicBoolean();
    public Object l;
    public final EventListener i;

    public HttpCall(HttpClient client, HttpRequest request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        this.real = client.real.newCall(request.real);
        this.i = client.d.create(real);
    }

    public final Response execute() throws IOException {
        k.set(true);
        return real.execute();
    }
}
