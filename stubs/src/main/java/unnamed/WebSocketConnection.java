// Stand-in for OkHttp's RealWebSocket (renamed): an okhttp3.WebSocket that forwards to the real one, which
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.concurrent.TaskRunner;
import okio.ByteString;

public final class WebSocketConnection implements WebSocket {
    public static final List<Protocol> ONLY_HTTP1 = Collections.singletonList(Protocol.HTTP_1_1);

    public final HttpRequest request;
    public final WebSocketListener listener;
    public final String key;
    public HttpCall call;
    public volatile WebSocket real;

    public WebSocketConnection(TaskRunner taskRunner, HttpRequest request, WebSocketListener listener, Random random,
               int pingIntervalMillis, int extensions, long minimumDeflateSize) {
        this.request = request;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = ByteString.of(nonce).base64();
    }

    public final void connect(HttpClient client) {
        // The handshake goes through the client's own newWebSocket, whose socket sends its own
        // Sec-WebSocket-Key rather than key.
        real = client.real.newWebSocket(request.real, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                listener.onOpen(WebSocketConnection.this, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(WebSocketConnection.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                listener.onMessage(WebSocketConnection.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                listener.onClosing(WebSocketConnection.this, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                listener.onClosed(WebSocketConnection.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                listener.onFailure(WebSocketConnection.this, t, response);
            }
        });
    }

    public static void failWebSocket(WebSocketConnection socket, Exception e, Object response, int mask) {
        // OkHttp's failWebSocket reports a failure only once, but here every call calls onFailure
        // again.
        socket.cancel();
        socket.listener.onFailure(socket, e, (Response) response);
    }

    @Override
    public final Request request() {
        return request.real;
    }

    @Override
    public final long queueSize() {
        WebSocket socket = real;
        return socket == null ? 0 : socket.queueSize();
    }

    @Override
    public final boolean send(String text) {
        // Until connect sets real, send and close give false here, where OkHttp's RealWebSocket
        // queues the message or close and returns true.
        WebSocket socket = real;
        return socket != null && socket.send(text);
    }

    @Override
    public final boolean send(ByteString bytes) {
        WebSocket socket = real;
        return socket != null && socket.send(bytes);
    }

    @Override
    public final boolean close(int code, String reason) {
        WebSocket socket = real;
        return socket != null && socket.close(code, reason);
    }

    @Override
    public final void cancel() {
        WebSocket socket = real;
        if (socket != null) {
            socket.cancel();
        }
    }
}
