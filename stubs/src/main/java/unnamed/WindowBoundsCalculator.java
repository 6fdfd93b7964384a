// Stand-in for androidx.window's WindowMetricsCalculator (renamed): the current window's metrics.
package unnamed;

import android.content.Context;

public interface WindowBoundsCalculator {
    WindowBounds getWindowBounds(Context context, DisplayContext displayContext);
}
