package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.symevik.android.distributor.Database;

/**
 * The Prism server's REST calls, blocking, through the app's HttpClient, each with
 * "Authorization: Bearer <token>". A subscription lives at
 * {server}/api/v1/webpush/subscriptions/{connector token}. The registering calls answer Unit or a
 * ResultFailure carrying the server's status and message.
 */
public final class ServerRequests {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The endpoint the server has on record for the app, or null when it has none (any non-2xx answer). */
    public static String loadRawEndpoint(Context context, String connectorToken) throws IOException {
        PreferenceStore store = new PreferenceStore(context);
        Request request = new Request.Builder()
                .url(store.getServerUrl() + "/api/v1/webpush/subscriptions/" + connectorToken)
                .header("Authorization", "Bearer " + store.getServerToken())
                .build();
        try (Response response = HttpClientProvider.okHttp().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return null;
            }
            return new JSONObject(response.body().string()).optString("endpoint", null);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Sends the app's Web Push subscription: its push endpoint, the p256dh key and auth secret the
     * distributor keeps for it, and the VAPID pair of its channel. PUT when the server already has
     * one (rawEndpoint), else POST.
     */
    public static Object registerEndpoint(String serverUrl, String distributorToken, PreferenceStore store, RegistrationPayload payload, String rawEndpoint, String registeredEndpoint) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("id", payload.connectorToken);
            body.put("name", payload.title);
            body.put("endpoint", payload.endpoint);
            Database.App app = DatabaseProvider.get(store.context).getApp(payload.connectorToken);
            if (app != null) {
                JSONObject keys = new JSONObject();
                keys.put("p256dh", Base64.encodeToString(app.publicKey, 11));
                keys.put("auth", Base64.encodeToString(app.authSecret, 11));
                body.put("keys", keys);
            }
            body.put("vapidPublicKey", payload.publicKey);
            body.put("vapidPrivateKey", payload.privateKey);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String url = serverUrl + "/api/v1/webpush/subscriptions";
        Request.Builder request = new Request.Builder().header("Authorization", "Bearer " + distributorToken);
        if (rawEndpoint != null) {
            request.url(url + "/" + payload.connectorToken).put(RequestBody.create(body.toString(), JSON));
        } else {
            request.url(url).post(RequestBody.create(body.toString(), JSON));
        }
        return send(request.build(), "Failed to register endpoint: ");
    }

    /**
     * Uploads the device key for the app's subscription. Once the server has it, the key and the
     * endpoint are kept, so registering the same endpoint again sends nothing.
     */
    public static Object registerDeviceKey(String serverUrl, String token, PreferenceStore prefs, RegistrationPayload payload, String deviceKey) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("deviceKey", deviceKey);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        Request request = new Request.Builder()
                .url(serverUrl + "/api/v1/webpush/subscriptions/" + payload.connectorToken + "/device-key")
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        Object result = send(request, "Failed to upload device key: ");
        if (!(result instanceof ResultFailure)) {
            prefs.setDeviceKey(payload.connectorToken, deviceKey);
            prefs.setRawEndpoint(payload.connectorToken, payload.endpoint);
            prefs.setRegisteredEndpoint(payload.connectorToken, payload.endpoint);
        }
        return result;
    }

    private static Object send(Request request, String failure) throws IOException {
        try (Response response = HttpClientProvider.okHttp().newCall(request).execute()) {
            if (response.isSuccessful()) {
                return Unit.INSTANCE;
            }
            String text = response.body().string();
            return new ResultFailure(new IOException(failure + response.code() + " " + response.message() + (text.isEmpty() ? "" : ": " + text)));
        }
    }
}
