package unnamed;

import android.content.Context;
import android.content.Intent;
import app.alridex.prism.services.TargetNotifications;
import org.symevik.android.distributor.Database;

/**
 * The distributor side of the push socket: hands each decrypted message to the app it was
 * registered for.
 */
public final class MessageDelivery {
    public static final String ACTION_MESSAGE = "org.symevik.android.connector.MESSAGE";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_BYTES = "bytesMessage";

    public final Context context;

    public MessageDelivery(Context context) {
        this.context = context;
    }

    /**
     * An explicit broadcast to the app's package with its connector token and the bytes; a
     * target registration (description "target:...") gets a notification instead. Called on the
     * socket's thread.
     */
    public final void deliver(Database.App app, byte[] message) {
        if (app.isTarget()) {
            TargetNotifications.show(context, app, message);
            return;
        }
        Intent intent = new Intent(ACTION_MESSAGE);
        intent.setPackage(app.packageName);
        intent.putExtra(EXTRA_TOKEN, app.connectorToken);
        intent.putExtra(EXTRA_BYTES, message);
        context.sendBroadcast(intent);
    }
}
