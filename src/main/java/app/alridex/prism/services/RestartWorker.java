package app.alridex.prism.services;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Worker;

import unnamed.RegistrationTracker;
import unnamed.RestartWorkerCompanion;

/**
 * Periodic work that brings FgService back (after boot, after an update, or after the system
 * stopped it) while there are registrations to serve.
 */
public final class RestartWorker extends Worker {
  public static final RestartWorkerCompanion Companion = new RestartWorkerCompanion();

  public RestartWorker(Context context) {
    super(context);
  }

  @Override
  public final Result doWork() {
    Context context = getApplicationContext();
    RegistrationTracker.INSTANCE.refresh(context);
    if (RegistrationTracker.INSTANCE.count > 0 && FgService.staticRefHolder.get() == null) {
      Intent intent = new Intent(context, FgService.class);
      // From the background only a foreground service may be started (API 26+).
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(intent);
      } else {
        context.startService(intent);
      }
    }
    return Result.SUCCESS;
  }
}
