package app.alridex.prism.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import unnamed.HttpClientProvider;

/**
 * A press on a target notification's action: sends the action's request (its method, to its
 * endpoint, with its data as the JSON body) through the app's HttpClient and dismisses the
 * notification.
 */
public final class ActionReceiver extends BroadcastReceiver {
  public static final String EXTRA_METHOD = "method";
  public static final String EXTRA_ENDPOINT = "endpoint";
  public static final String EXTRA_DATA = "data";
  public static final String EXTRA_TAG = "tag";
  public static final String EXTRA_ID = "id";

  @Override
  public final void onReceive(Context context, Intent intent) {
    String method = intent.getStringExtra(EXTRA_METHOD);
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
        .cancel(intent.getStringExtra(EXTRA_TAG), intent.getIntExtra(EXTRA_ID, 0));
    Request request;
    try {
      // GET and HEAD carry no body.
      RequestBody body = HttpMethod.permitsRequestBody(method)
          ? RequestBody.create(intent.getStringExtra(EXTRA_DATA), MediaType.get("application/json; charset=utf-8"))
          : null;
      request = new Request.Builder().url(intent.getStringExtra(EXTRA_ENDPOINT)).method(method, body).build();
    } catch (IllegalArgumentException e) {
      Log.w("ActionReceiver", "Action not sent: " + e.getMessage());
      return;
    }
    // The request runs off the main thread; the broadcast stays alive until it is answered. A
    // direct onReceive call (no broadcast behind it) has no pending result to finish.
    PendingResult pending = goAsync();
    HttpClientProvider.okHttp().newCall(request).enqueue(new Callback() {
      @Override
      public void onResponse(Call call, Response response) {
        response.close();
        finish(pending);
      }

      @Override
      public void onFailure(Call call, IOException e) {
        Log.w("ActionReceiver", "Action failed: " + e.getMessage());
        finish(pending);
      }
    });
  }

  private static void finish(PendingResult pending) {
    if (pending != null) {
      pending.finish();
    }
  }
}
