// Stand-in for library activity helpers (renamed): sending a text-action PendingIntent, and an unidentified editor refresh.
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void launchAction(PendingIntent intent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // From API 34 the sender must opt in before the action may start an activity from the background.
                ActivityOptions options = ActivityOptions.makeBasic();
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                intent.send(null, 0, null, null, null, null, options.toBundle());
            } else {
                intent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            // A cancelled action has nothing left to run.
        }
    }

    // The stand-in editor keeps no view state, so there is nothing to refresh.
    public static void refresh(Editor editor) {
    }
}
