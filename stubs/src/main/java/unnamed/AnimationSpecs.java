// Stand-in for androidx.core's ContextCompat.checkSelfPermission (renamed into a merged holder).
package unnamed;

import android.content.Context;
import android.os.Process;

public final class AnimationSpecs {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
