package app.alridex.prism.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alridex.prism.services.RestartWorker;

import kotlin.jvm.internal.Intrinsics;

/**
 * An {@link android.content.BroadcastReceiver} that schedules the periodic restart worker after
 * boot and after the app is updated.
 */
public final class StartReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only boot and own-package-replaced broadcasts schedule the periodic worker; any other action
    // returns without effect.
    if (!(Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")
      || Intrinsics.areEqual(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED"))) return;

    RestartWorker.Companion.startPeriodic(context);
  }
}
