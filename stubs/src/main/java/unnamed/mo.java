// Stand-in for activity-compose's DefaultActivityContentLayoutParams (renamed holder).
package unnamed;

import android.view.ViewGroup;

public final class mo {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private mo() {
    }
}
