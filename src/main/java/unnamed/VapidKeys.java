package unnamed;

/**
 * A VAPID key pair: publicKey the uncompressed P-256 point in URL-safe Base64 (the form an app's
 * VAPID key takes in the Database), privateKey the 32-byte private value.
 */
public final class VapidKeys {
    public final String publicKey;
    public final byte[] privateKey;

    public VapidKeys(String publicKey, byte[] privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }
}
