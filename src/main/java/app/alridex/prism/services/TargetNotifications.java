package app.alridex.prism.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.alridex.prism.api.data.NotificationAction;
import app.alridex.prism.api.data.NotificationPayload;
import app.alridex.prism.receivers.ActionReceiver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.symevik.android.distributor.Database;

import unnamed.HttpClientProvider;

/**
 * Shows a Prism payload that arrived for a target registration (description "target:") as a
 * notification on the target's own channel: title, message, the picture at imageUrl when it loads,
 * and one button per action, which ActionReceiver sends. A payload with the same tag replaces the
 * earlier one; one without a tag stands alone. A payload that does not parse shows nothing.
 */
public final class TargetNotifications {
  /** Ids of untagged notifications and request codes of the action intents, so none share a PendingIntent. */
  private static final AtomicInteger ids = new AtomicInteger();

  /** Runs on the caller's thread, which must not be the main thread: the picture is fetched there. */
  public static void show(Context context, Database.App app, byte[] message) {
    NotificationPayload payload = NotificationPayload.Companion.fromJson(new String(message, StandardCharsets.UTF_8));
    if (payload == null) {
      return;
    }
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    String channelId = "target_" + app.packageName;
    String name = app.title != null ? app.title : app.packageName;
    manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT));

    String tag = payload.getTag().isEmpty() ? null : app.connectorToken + "/" + payload.getTag();
    int id = tag == null ? ids.incrementAndGet() : 0;
    Notification.Builder builder = new Notification.Builder(context, channelId)
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(payload.getTitle())
        .setContentText(payload.getMessage())
        .setAutoCancel(true);

    // A tap opens the target app, when it has a launch activity.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(app.packageName);
    if (launch != null) {
      builder.setContentIntent(PendingIntent.getActivity(context, ids.incrementAndGet(), launch, PendingIntent.FLAG_IMMUTABLE));
    }

    Bitmap picture = payload.getImageUrl().isEmpty() ? null : fetchPicture(payload.getImageUrl());
    if (picture != null) {
      builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture).setSummaryText(payload.getMessage()));
    } else {
      builder.setStyle(new Notification.BigTextStyle().bigText(payload.getMessage()));
    }

    for (NotificationAction action : payload.getActions()) {
      Intent press = new Intent(context, ActionReceiver.class)
          .putExtra(ActionReceiver.EXTRA_METHOD, action.getMethod())
          .putExtra(ActionReceiver.EXTRA_ENDPOINT, action.getEndpoint())
          .putExtra(ActionReceiver.EXTRA_DATA, new JSONObject(action.getData()).toString())
          .putExtra(ActionReceiver.EXTRA_TAG, tag)
          .putExtra(ActionReceiver.EXTRA_ID, id);
      PendingIntent pending = PendingIntent.getBroadcast(context, ids.incrementAndGet(), press, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      builder.addAction(new Notification.Action.Builder(null, action.getLabel(), pending).build());
    }
    manager.notify(tag, id, builder.build());
  }

  /** Null when the fetch fails or the bytes are no picture: the notification goes without it. */
  private static Bitmap fetchPicture(String url) {
    try {
      Request request = new Request.Builder().url(url).build();
      try (Response response = HttpClientProvider.okHttp().newCall(request).execute()) {
        if (!response.isSuccessful()) {
          return null;
        }
        byte[] bytes = response.body().bytes();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      }
    } catch (IOException | IllegalArgumentException e) {
      return null;
    }
  }
}
