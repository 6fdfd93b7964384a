// Stand-in for androidx.core's bundleOf (renamed); the work is androidx.core.os.bundleOf's.
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
