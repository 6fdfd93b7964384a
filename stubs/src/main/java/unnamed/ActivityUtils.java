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
                ActivityOptions options = ActivityOptions.makeBasic();
                options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
                intent.send(null, 0, null, null, null, null, options.toBundle());
            } else {
                intent.send();
            }
        } catch (PendingIntent.CanceledException e) {
        }
    }

    public static void refresh(Editor editor) {
    }
}
