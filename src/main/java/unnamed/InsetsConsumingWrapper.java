/*
 * Insets implementation whose inset call delegates to the wrapped insets and wraps the result in a
 * new InsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsConsumingWrapper extends BaseInsetsImpl {
    public InsetsConsumingWrapper(InsetsCompat insets, WindowInsets platformInsets) {
        super(insets, platformInsets);
    }

    @Override
    public InsetsCompat inset(int left, int top, int right, int bottom) {
        // Passes null as the first argument to wrap.
        return InsetsCompat.wrap(null, this.insets.inset(left, top, right, bottom));
    }
}
