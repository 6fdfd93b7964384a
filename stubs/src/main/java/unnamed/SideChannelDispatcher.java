// Stand-in for androidx.core's NotificationManagerCompat.SideChannelManager (renamed). The side channel served
// notification listeners before API 19; here its handler takes the task and drops it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SideChannelDispatcher {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SideChannelDispatcher(Context context) {
        this.context = context;
    }
}
