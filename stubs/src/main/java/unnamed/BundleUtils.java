// Stand-in for androidx.core's bundleOf (renamed), taking the project's Pair; the work is androidx.core.os.bundleOf's.
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return BundleKt.bundleOf(converted);
    }
}
