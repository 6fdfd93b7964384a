/*
 * A SQLite helper that keeps the distributor's registrations in the table "apps". addApp makes the
 * keys and inserts the row, with the endpoint left NULL. setEndpoint fills the endpoint in later,
 * once the push server answers for that channel. Every read goes through query, which turns rows
 * into App objects in rowid order. App is Parcelable, so InternalService can send whole
 * registration lists across a Messenger.
 */
package org.symevik.android.distributor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

/**
 * The distributor's registrations: one row per app, keyed by its connector token, with the push
 * channel, the endpoint the push server gave that channel and the Web Push keys made for it.
 */
public final class Database extends SQLiteOpenHelper {
    /**
     * The order here is the cursor index order that query reads (0 to 9), so adding or moving a
     * column must change query's App constructor call as well.
     */
    private static final String COLUMNS = "connector_token, package_name, title, description, channel_id, endpoint, vapid_key, public_key, private_key, auth_secret";

    public Database(Context context) {
        // Schema version 1: raising it makes SQLiteOpenHelper call onUpgrade, which changes
        // nothing.
        super(context, "distributor.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // channel_id is UNIQUE and connector_token is the primary key, so either clash makes
        // insertOrThrow fail; endpoint and vapid_key may stay NULL.
        db.execSQL("CREATE TABLE apps (connector_token TEXT PRIMARY KEY, package_name TEXT NOT NULL, title TEXT, description TEXT, channel_id TEXT NOT NULL UNIQUE, endpoint TEXT, vapid_key TEXT, public_key BLOB NOT NULL, private_key BLOB NOT NULL, auth_secret BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Registers an app under its connector token with a new channel id and new Web Push keys (a
     * P-256 key pair and a 16-byte auth secret). A token already registered keeps its row.
     */
    public App addApp(String connectorToken, String packageName, String title, String description, String vapidKey) {
        // An existing token returns its stored row, so packageName, title, description and
        // vapidKey passed in are ignored for it.
        App existing = getApp(connectorToken);
        if (existing != null) {
            return existing;
        }
        KeyPair pair = newKeyPair();
        byte[] publicKey = encodePublicKey((ECPublicKey) pair.getPublic());
        byte[] privateKey = pair.getPrivate().getEncoded();
        byte[] authSecret = new byte[16];
        new SecureRandom().nextBytes(authSecret);
        // The channel id is a fresh random UUID and the endpoint starts null; setEndpoint fills it
        // in later by channel id.
        App app = new App(connectorToken, packageName, title, description, UUID.randomUUID().toString(), null, vapidKey, publicKey, privateKey, authSecret);
        ContentValues values = new ContentValues();
        values.put("connector_token", app.connectorToken);
        values.put("package_name", app.packageName);
        values.put("title", app.title);
        values.put("description", app.description);
        values.put("channel_id", app.channelId);
        values.put("vapid_key", app.vapidKey);
        values.put("public_key", app.publicKey);
        values.put("private_key", app.privateKey);
        values.put("auth_secret", app.authSecret);
        // insertOrThrow raises SQLException on a constraint clash rather than returning -1;
        // endpoint is not put, so the column stays NULL.
        getWritableDatabase().insertOrThrow("apps", null, values);
        return app;
    }

    public List<App> listApps() {
        return query(null, null);
    }

    public App getApp(String connectorToken) {
        // The primary key allows at most one row, so the first element is the only one.
        List<App> apps = query("connector_token = ?", connectorToken);
        return apps.isEmpty() ? null : apps.get(0);
    }

    public App getAppByChannelId(String channelId) {
        // channel_id is UNIQUE, so at most one row matches.
        List<App> apps = query("channel_id = ?", channelId);
        return apps.isEmpty() ? null : apps.get(0);
    }

    /** (channel id, VAPID key) of each registration. */
    public List<Pair> listChannelIdVapid() {
        ArrayList<Pair> pairs = new ArrayList<>();
        for (App app : listApps()) {
            // The raw kotlin Pair holds the channel id first and the VAPID key second; the key is
            // null for an app registered without one.
            pairs.add(new Pair(app.channelId, app.vapidKey));
        }
        return pairs;
    }

    /** Stores the push endpoint the push server gave a channel. */
    public void setEndpoint(String channelId, String endpoint) {
        ContentValues values = new ContentValues();
        values.put("endpoint", endpoint);
        // A channel id with no row updates nothing and gives no sign of it.
        getWritableDatabase().update("apps", values, "channel_id = ?", new String[]{channelId});
    }

    /** True when a registration was removed. */
    public boolean removeApp(String connectorToken) {
        // delete returns the number of rows removed, which is 0 or 1 here because the token is the
        // primary key.
        return getWritableDatabase().delete("apps", "connector_token = ?", new String[]{connectorToken}) > 0;
    }

    private List<App> query(String selection, String arg) {
        ArrayList<App> apps = new ArrayList<>();
        // selection is pasted into the SQL, so only the fixed strings above are passed; the value
        // itself is bound through arg, and the rows come back in rowid order.
        String sql = "SELECT " + COLUMNS + " FROM apps" + (selection != null ? " WHERE " + selection : "") + " ORDER BY rowid";
        // A null arg passes no bind arguments, which fits only the selection-less listApps call.
        Cursor cursor = getReadableDatabase().rawQuery(sql, arg != null ? new String[]{arg} : null);
        try {
            while (cursor.moveToNext()) {
                apps.add(new App(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getBlob(7), cursor.getBlob(8), cursor.getBlob(9)));
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            cursor.close();
        }
        return apps;
    }

    /** A new P-256 key pair. */
    public static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            // secp256r1 is the standard name of the P-256 curve.
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            // A platform without EC or that curve makes key creation impossible, so the checked
            // exception becomes an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /** The uncompressed point (0x04, X, Y; 65 bytes), as Web Push sends it in p256dh. */
    public static byte[] encodePublicKey(ECPublicKey key) {
        // The array starts all zeros, which copyUnsigned relies on for the leading zero bytes of a
        // short coordinate.
        byte[] out = new byte[65];
        out[0] = 4;
        // X fills bytes 1 to 32 and Y fills bytes 33 to 64.
        copyUnsigned(key.getW().getAffineX(), out, 1);
        copyUnsigned(key.getW().getAffineY(), out, 33);
        return out;
    }

    /**
     * The value must be non-negative and below 2^256, and out must have 32 bytes free from offset.
     */
    public static void copyUnsigned(BigInteger value, byte[] out, int offset) {
        byte[] bytes = value.toByteArray();
        // toByteArray adds a sign byte or drops leading zeros; keep the low 32 bytes, right-aligned.
        int length = Math.min(bytes.length, 32);
        // For example, a 33-byte array with a 0x00 sign byte copies bytes 1 to 32 into offset to
        // offset+31; a 31-byte array copies into offset+1 to offset+31 and leaves out[offset] at
        // zero.
        System.arraycopy(bytes, bytes.length - length, out, offset + 32 - length, length);
    }

    /** One registration. The keys: publicKey 65-byte P-256 point, privateKey PKCS#8, authSecret 16 bytes. */
    public static final class App implements Parcelable {
        public final String connectorToken;
        public final String packageName;
        public final String title;
        public final String description;
        public final String channelId;
        public final String endpoint;
        public final String vapidKey;
        /**
         * The byte arrays are kept as passed in, not copied, so a caller changing one changes this
         * App.
         */
        public final byte[] publicKey;
        public final byte[] privateKey;
        public final byte[] authSecret;

        public App(String connectorToken, String packageName, String title, String description, String channelId, String endpoint, String vapidKey, byte[] publicKey, byte[] privateKey, byte[] authSecret) {
            this.connectorToken = connectorToken;
            this.packageName = packageName;
            this.title = title;
            this.description = description;
            this.channelId = channelId;
            this.endpoint = endpoint;
            this.vapidKey = vapidKey;
            this.publicKey = publicKey;
            this.privateKey = privateKey;
            this.authSecret = authSecret;
        }

        /** A target registration: an app picked in the distributor (description "target:" + package). */
        public boolean isTarget() {
            // Only the "target:" prefix is checked; the package part after it is not compared with
            // packageName.
            return description != null && description.startsWith("target:");
        }

        public String getConnectorToken() {
            return connectorToken;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getVapidKey() {
            return vapidKey;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // createFromParcel reads back in this exact order, so both lists must change together.
            dest.writeString(connectorToken);
            dest.writeString(packageName);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(channelId);
            dest.writeString(endpoint);
            dest.writeString(vapidKey);
            // writeByteArray and createByteArray carry a null array across as null.
            dest.writeByteArray(publicKey);
            dest.writeByteArray(privateKey);
            dest.writeByteArray(authSecret);
        }

        public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
            @Override
            public App createFromParcel(Parcel in) {
                // The argument order matches writeToParcel and the constructor's parameter order.
                return new App(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.createByteArray(), in.createByteArray(), in.createByteArray());
            }

            @Override
            public App[] newArray(int size) {
                return new App[size];
            }
        };
    }
}
