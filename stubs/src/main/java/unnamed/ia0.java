// Stand-in for an unidentified library helper (renamed) giving a Context-derived value: the application context.
package unnamed;

import android.content.Context;

public final class ia0 {
    private ia0() {
    }

    public static Object m(Context context) {
        return context.getApplicationContext();
    }
}
