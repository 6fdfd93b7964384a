package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import app.alridex.prism.api.data.ClientMessage;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.json.JSONException;
import org.json.JSONObject;
import org.symevik.android.distributor.Database;
import org.symevik.android.distributor.Store;
import org.symevik.android.distributor.service.ForegroundService;

/**
 * Speaks the push service's protocol on the socket of one sync: stores the uaid of the server's
 * hello, registers channels that have no endpoint yet (all of them when the uaid is new), stores
 * the endpoints the server gives (a target's changed one also on the Prism server),
 * and decrypts, acks and hands on notifications. A socket that closes or fails reconnects
 * through sync.
 */
public final class PushSocketListener extends WebSocketListener {
    /** Wait before reconnecting, so a server that refuses at once is not hammered. */
    public static final long RECONNECT_DELAY_MS = 10_000;

    public final ForegroundService service;
    public final MessageDelivery distributor;
    public final Store store;

    public PushSocketListener(ForegroundService service, MessageDelivery distributor) {
        this.service = service;
        this.distributor = distributor;
        this.store = new Store(service);
    }

    @Override
    public final void onMessage(WebSocket socket, String text) {
        // A replaced socket may still deliver; only the current one speaks for this device.
        if (!SourceManager.INSTANCE.isCurrent(socket)) {
            return;
        }
        try {
            JSONObject message = new JSONObject(text);
            switch (message.optString("messageType")) {
                case "hello":
                    onHello(socket, message);
                    break;
                case "register":
                    onRegister(message);
                    break;
                case "notification":
                    onNotification(socket, message);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // Not a protocol message (e.g. the "{}" ping answer): nothing to do.
        }
    }

    private void onHello(WebSocket socket, JSONObject message) throws JSONException {
        String uaid = message.getString("uaid");
        // A new uaid means the server dropped the old one's channels: each needs a new endpoint.
        boolean renewed = !uaid.equals(store.getUaid());
        store.setUaid(uaid);
        Database database = DatabaseProvider.get(service);
        for (Database.App app : database.listApps()) {
            if (renewed || app.endpoint == null) {
                new ClientMessage.Register(app.channelId, app.vapidKey).send(socket);
            }
        }
    }

    private void onRegister(JSONObject message) throws JSONException {
        if (message.optInt("status") == 200) {
            Database database = DatabaseProvider.get(service);
            String channelId = message.getString("channelID"), endpoint = message.getString("pushEndpoint");
            Database.App app = database.getAppByChannelId(channelId);
            database.setEndpoint(channelId, endpoint);
            // A target's changed endpoint goes to the Prism server again (a new one waits in InternalService).
            if (app != null && app.endpoint != null && !app.endpoint.equals(endpoint) && app.isTarget()) {
                Registrar.registerAll(service);
            }
        }
    }

    private void onNotification(WebSocket socket, JSONObject message) throws JSONException {
        String channelId = message.getString("channelID");
        String version = message.getString("version");
        Database.App app = DatabaseProvider.get(service).getAppByChannelId(channelId);
        String data = message.optString("data", null);
        if (app != null && data != null) {
            byte[] body = Base64.decode(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            byte[] plain = ModeDispatcher.ModeZero.decryptWebPush(body, app.privateKey, app.publicKey, app.authSecret);
            if (plain != null) {
                distributor.deliver(app, plain);
            }
        }
        // Acked also when it could not be read: sent again, it would fail again.
        new ClientMessage.Ack(channelId, version).send(socket);
    }

    /** The server is closing: answer its close frame so the socket closes (onClosed follows). */
    @Override
    public final void onClosing(WebSocket socket, int code, String reason) {
        socket.close(1000, null);
    }

    @Override
    public final void onClosed(WebSocket socket, int code, String reason) {
        reconnect(socket);
    }

    @Override
    public final void onFailure(WebSocket socket, Throwable t, Response response) {
        reconnect(socket);
    }

    private void reconnect(WebSocket socket) {
        if (!SourceManager.INSTANCE.isCurrent(socket)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Still the live socket of a running service: nothing replaced it meanwhile.
            if (SourceManager.INSTANCE.isCurrent(socket) && service.getStaticRef().get() == service) {
                service.sync(distributor);
            }
        }, RECONNECT_DELAY_MS);
    }
}
