package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the Prism server's URL and token, and per connector token the endpoint
 * the server has on record ("raw_endpoint_"), the endpoint last registered there
 * ("registered_endpoint_") and the device key sent with it ("vapid_private_", the key
 * BulkRegistrationJob reads back).
 */
public final class PreferenceStore {
    public final Context context;
    private final SharedPreferences sharedPreferences;
    /** BulkRegistrationJob reads single keys through prefs.getString(key): the store itself. */
    public final PreferenceStore prefs = this;

    public PreferenceStore(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("prism", Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /** Null when the key is missing. */
    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getServerUrl() {
        return getString("server_url");
    }

    public void setServerUrl(String url) {
        putString("server_url", url);
    }

    public String getServerToken() {
        return getString("server_token");
    }

    public void setServerToken(String token) {
        putString("server_token", token);
    }

    public String getRawEndpoint(String connectorToken) {
        return getString("raw_endpoint_" + connectorToken);
    }

    public void setRawEndpoint(String connectorToken, String rawEndpoint) {
        putString("raw_endpoint_" + connectorToken, rawEndpoint);
    }

    public void setRegisteredEndpoint(String connectorToken, String endpoint) {
        putString("registered_endpoint_" + connectorToken, endpoint);
    }

    public void setDeviceKey(String connectorToken, String deviceKey) {
        putString("vapid_private_" + connectorToken, deviceKey);
    }

    /** Called with the connector token the subscription was registered under. */
    public void deleteDeviceKey(String connectorToken) {
        sharedPreferences.edit().remove("vapid_private_" + connectorToken).apply();
    }

    /** Drops both endpoints kept for the connector token, so a later registration sends it again. */
    public void deleteRegisteredEndpoint(String connectorToken) {
        sharedPreferences.edit().remove("registered_endpoint_" + connectorToken).remove("raw_endpoint_" + connectorToken).apply();
    }
}
