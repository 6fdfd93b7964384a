// Stand-in for a Web Push server (push service), on mockwebserver at 127.0.0.1: the push-service JSON protocol
// over a WebSocket as far as the client uses it, and an HTTP POST on each push endpoint relaying the
// (already encrypted) body to the connected client as a notification.
package stubs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONObject;

public final class WebPushServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    /** Every JSON message the client sent, in order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /** channelID -> push endpoint URL handed out on register. */
    public final Map<String, String> endpoints = new ConcurrentHashMap<>();
    public volatile String uaid;
    private final java.util.Set<String> issued = ConcurrentHashMap.newKeySet();
    public volatile WebSocket client;

    public WebPushServer() throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
    }

    /** The URL the app's api_url setting points at. */
    public String url() {
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    private final java.util.concurrent.atomic.AtomicBoolean stopped = new java.util.concurrent.atomic.AtomicBoolean();

    @Override
    public void shutdown() {
        // MockWebServer's close calls its dispatcher's shutdown again: stop once, or close waits 5 s on itself.
        if (stopped.getAndSet(true)) return;
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // already stopped
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if (path.startsWith("/wpush/") && "POST".equals(request.getMethod())) {
            String channelId = path.substring("/wpush/".length());
            WebSocket socket = client;
            // A push for a channel with no connected client gets 410 here, so nothing is kept. A
            // push service under RFC 8030 instead stores the message for a still-valid
            // subscription and delivers it when the client connects again. An unregistered or
            // unknown channel gets 410 in both.
            if (socket == null || !endpoints.containsKey(channelId)) {
                return new MockResponse().setResponseCode(410);
            }
            JSONObject message = new JSONObject();
            JSONObject headers = new JSONObject();
            String encoding = request.getHeader("Content-Encoding");
            put(headers, "encoding", encoding == null ? "aes128gcm" : encoding);
            put(message, "messageType", "notification");
            put(message, "channelID", channelId);
            put(message, "version", UUID.randomUUID().toString());
            put(message, "data", Base64.getUrlEncoder().withoutPadding().encodeToString(request.getBody().readByteArray()));
            put(message, "headers", headers);
            socket.send(message.toString());
            return new MockResponse().setResponseCode(201);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                client = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JSONObject in;
                try {
                    in = new JSONObject(text);
                } catch (Exception e) {
                    webSocket.close(1002, "bad json");
                    return;
                }
                received.add(in);
                String type = in.optString("messageType", "");
                JSONObject out = new JSONObject();
                switch (type) {
                    case "hello": {
                        String asked = in.optString("uaid", "");
                        if (!issued.contains(asked)) {
                            // A uaid this server never issued (or none) gets a new one, as on a real push server.
                            asked = UUID.randomUUID().toString().replace("-", "");
                            issued.add(asked);
                        }
                        uaid = asked;
                        put(out, "messageType", "hello");
                        put(out, "uaid", asked);
                        put(out, "status", 200);
                        put(out, "use_webpush", true);
                        break;
                    }
                    case "register": {
                        String channelId = in.optString("channelID");
                        String endpoint = "http://127.0.0.1:" + server.getPort() + "/wpush/" + channelId;
                        endpoints.put(channelId, endpoint);
                        put(out, "messageType", "register");
                        put(out, "channelID", channelId);
                        put(out, "status", 200);
                        put(out, "pushEndpoint", endpoint);
                        break;
                    }
                    case "unregister": {
                        String channelId = in.optString("channelID");
                        endpoints.remove(channelId);
                        put(out, "messageType", "unregister");
                        put(out, "channelID", channelId);
                        put(out, "status", 200);
                        break;
                    }
                    case "ack":
                        return;
                    default:
                        // ping: an empty object answers an empty object
                        break;
                }
                webSocket.send(out.toString());
            }
        });
    }

    /** The acked versions, in order. */
    public List<String> ackedVersions() {
        List<String> versions = new ArrayList<>();
        for (JSONObject message : received) {
            if ("ack".equals(message.optString("messageType"))) {
                JSONArray updates = message.optJSONArray("updates");
                for (int i = 0; updates != null && i < updates.length(); i++) {
                    versions.add(updates.optJSONObject(i).optString("version"));
                }
            }
        }
        return versions;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
