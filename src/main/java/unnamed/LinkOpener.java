package unnamed;

import android.content.Context;

/**
 * The context that SwitchTask kind 20 starts the project-link activity from.
 */
public final class LinkOpener {
    public final Context context;

    public LinkOpener(Context context) {
        this.context = context;
    }
}
