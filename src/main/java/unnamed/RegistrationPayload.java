package unnamed;

/**
 * What the Prism server is told about one app. publicKey/privateKey are the VAPID pair the
 * distributor keeps for the app's channel (privateKey URL-safe Base64); vapidPrivateKey is the
 * key saved for the app or given in its description ("vp:"), and it is the device key the
 * second request uploads.
 */
public final class RegistrationPayload {
    public final String connectorToken;
    public final String title;
    public final String endpoint;
    public final String vapidPrivateKey;
    public final String publicKey;
    public final String privateKey;

    public RegistrationPayload(String connectorToken, String title, String endpoint, String vapidPrivateKey, String publicKey, String privateKey) {
        this.connectorToken = connectorToken;
        this.title = title;
        this.endpoint = endpoint;
        this.vapidPrivateKey = vapidPrivateKey;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public String getConnectorToken() {
        return connectorToken;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getDeviceKey() {
        return vapidPrivateKey;
    }
}
