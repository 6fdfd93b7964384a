package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.symevik.android.distributor.Database;

/**
 * The VAPID key pairs the distributor made for its target registrations, kept per channel id as
 * "publicKey|privateKey" (both URL-safe Base64), so the Prism server can sign for that channel.
 */
public final class VapidKeyProvider {
    // URL_SAFE | NO_PADDING | NO_WRAP
    private static final int FLAGS = 11;
    private final SharedPreferences store;

    public VapidKeyProvider(Context context) {
        this.store = context.getSharedPreferences("vapid_keys", Context.MODE_PRIVATE);
    }

    /** Null when no pair is kept for the channel or the entry is not a pair. */
    public VapidKeys parse(String channelId) {
        String entry = store.getString(channelId, null);
        if (entry == null) {
            return null;
        }
        int split = entry.indexOf('|');
        if (split < 0) {
            return null;
        }
        return new VapidKeys(entry.substring(0, split), Base64.decode(entry.substring(split + 1), FLAGS));
    }

    public void save(String channelId, VapidKeys keys) {
        store.edit().putString(channelId, keys.publicKey + "|" + Base64.encodeToString(keys.privateKey, FLAGS)).apply();
    }

    public void remove(String channelId) {
        store.edit().remove(channelId).apply();
    }

    /** A new P-256 pair; save it under the channel once the registration has one. */
    public static VapidKeys generate() {
        KeyPair pair = Database.newKeyPair();
        byte[] privateValue = new byte[32];
        Database.copyUnsigned(((ECPrivateKey) pair.getPrivate()).getS(), privateValue, 0);
        return new VapidKeys(Base64.encodeToString(Database.encodePublicKey((ECPublicKey) pair.getPublic()), FLAGS), privateValue);
    }
}
