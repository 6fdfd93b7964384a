// Stand-in for androidx.core's NotificationManagerCompat (renamed): hands on to android.app.NotificationManager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationPoster {
    public static final Object lock = new Object();
    public static SideChannelDispatcher sideChannel;
    public final NotificationManager manager;

    public NotificationPoster(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
