// Stand-in for Compose foundation's ComposeInputMethodManager (renamed): the view it serves.
package unnamed;

import android.view.View;

public final class Session {
    public View view;
}
