package org.symevik.android.distributor.ipc;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;

import java.util.ArrayList;
import java.util.UUID;

import app.alridex.prism.api.data.ClientMessage;
import app.alridex.prism.services.FgService;

import org.symevik.android.distributor.Database;

import unnamed.CurrentSocket;
import unnamed.DatabaseProvider;
import unnamed.ErrorCallback;
import unnamed.PreferenceStore;
import unnamed.Registrar;
import unnamed.RegistrationPayload;
import unnamed.ResultCallback;
import unnamed.VapidKeyProvider;
import unnamed.VapidKeys;
import unnamed.WebSocketConnection;

/**
 * The distributor's service for its own UI (action "org.symevik.distributor.internal.service"):
 * answers InternalMessenger's messages, by InternalOpcode ordinal, on the main thread. A message
 * with replyTo gets the registrations back under "registrations".
 */
public final class InternalService extends Service {
    // How long a new target waits for the push server's endpoint before giving up on the Prism server.
    private static final int ENDPOINT_POLLS = 120;
    private static final long POLL_MS = 250;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handle(msg);
        }
    };
    public final Messenger messenger = new Messenger(this.handler);

    @Override
    public IBinder onBind(Intent intent) {
        return this.messenger.getBinder();
    }

    void handle(Message msg) {
        Database database = DatabaseProvider.get(this);
        Bundle data = msg.getData();
        InternalOpcode[] opcodes = InternalOpcode.values();
        if (msg.what < 0 || msg.what >= opcodes.length) {
            return;
        }
        switch (opcodes[msg.what]) {
            case UNREGISTER:
                unregister(database, data.getString("token"));
                break;
            case REGISTER_TARGET:
                registerTarget(database, data.getString("package"));
                break;
            default:
                break;
        }
        if (msg.replyTo != null) {
            Message reply = Message.obtain();
            Bundle answer = new Bundle();
            answer.putParcelableArrayList("registrations", new ArrayList<>(database.listApps()));
            reply.setData(answer);
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                // The asking side is gone; nobody is left to answer.
            }
        }
    }

    /** Takes the registration off the push server and the database; a target's Prism subscription goes too. */
    void unregister(Database database, String token) {
        Database.App app = token != null ? database.getApp(token) : null;
        if (app == null) {
            return;
        }
        synchronized (CurrentSocket.lock) {
            WebSocketConnection socket = CurrentSocket.socket;
            if (socket != null) {
                new ClientMessage.Unregister(app.channelId).send(socket);
            }
        }
        database.removeApp(token);
        if (app.isTarget()) {
            new VapidKeyProvider(this).remove(app.channelId);
            Registrar.unregister(this, token, new ResultCallback((byte) 2), new ErrorCallback((byte) 5));
        }
    }

    /**
     * Adds the package as a target registration with a VAPID pair of its own, registers its channel
     * with the push server (or starts the push service, whose hello registers it), and once the
     * endpoint has come registers it with the Prism server.
     */
    void registerTarget(Database database, String packageName) {
        if (packageName == null) {
            return;
        }
        for (Database.App existing : database.listApps()) {
            if (("target:" + packageName).equals(existing.description)) {
                return;
            }
        }
        String title = packageName;
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(packageName, 0);
            title = String.valueOf(getPackageManager().getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed (any more): the package name stands for the title.
        }
        VapidKeys keys = VapidKeyProvider.generate();
        Database.App app = database.addApp(UUID.randomUUID().toString(), packageName, title, "target:" + packageName, keys.publicKey);
        new VapidKeyProvider(this).save(app.channelId, keys);
        // Its device key, as awaitEndpoint sends it, is where BulkRegistrationJob reads it back.
        new PreferenceStore(this).setDeviceKey(app.connectorToken, Base64.encodeToString(keys.privateKey, 11));
        boolean sent = false;
        synchronized (CurrentSocket.lock) {
            WebSocketConnection socket = CurrentSocket.socket;
            if (socket != null) {
                sent = new ClientMessage.Register(app.channelId, app.vapidKey).send(socket);
            }
        }
        if (!sent) {
            startService(new Intent(this, FgService.class));
        }
        awaitEndpoint(app.connectorToken, title, keys, ENDPOINT_POLLS);
    }

    void awaitEndpoint(String token, String title, VapidKeys keys, int polls) {
        Database.App app = DatabaseProvider.get(this).getApp(token);
        if (app == null || polls <= 0) {
            return;
        }
        if (app.endpoint == null) {
            this.handler.postDelayed(() -> awaitEndpoint(token, title, keys, polls - 1), POLL_MS);
            return;
        }
        // URL_SAFE | NO_PADDING | NO_WRAP, as the keys are kept. The target's own VAPID private key
        // is its device key: nothing else gives a picked app one.
        String privateKey = Base64.encodeToString(keys.privateKey, 11);
        RegistrationPayload payload = new RegistrationPayload(token, title, app.endpoint, privateKey, keys.publicKey, privateKey);
        Registrar.register(this, payload, new ResultCallback((byte) 2), new ErrorCallback((byte) 5));
    }
}
