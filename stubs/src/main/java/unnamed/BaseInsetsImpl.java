// Stand-in for androidx.core's WindowInsetsCompat.Impl20 and later: wraps the platform insets.
package unnamed;

import android.view.WindowInsets;

public class BaseInsetsImpl extends InsetsImpl {
    public final InsetsCompat host;
    public final WindowInsets insets;

    public BaseInsetsImpl(InsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // Calls API 29's WindowInsets.inset, which Impl20 does not.
        return InsetsCompat.wrap(null, this.insets.inset(left, top, right, bottom));
    }
}
