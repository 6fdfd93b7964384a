// Stand-in for androidx.core's WindowInsetsCompat over the platform WindowInsets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        this.impl = new BaseInsetsImpl(this, insets);
    }

    /**
     * Ignores owner, from which androidx.core would copy the root insets and bounds.
     */
    public static InsetsCompat wrap(View owner, WindowInsets insets) {
        return new InsetsCompat(insets);
    }
}
