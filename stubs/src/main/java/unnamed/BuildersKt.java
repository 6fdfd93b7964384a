// Stand-in for a merged holder: Compose's Color.toArgb and kotlinx.coroutines' CoroutineScope(context).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

public final class BuildersKt {
    // Packed Compose colour: sRGB colours keep ARGB in the high 32 bits (colour space id 0 in the low bits).
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static ContextScope createScope(CoroutineContext context) {
        return new ContextScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
