/*
 * Keeps the last counted number of apps in the distributor's Database.
 */
package unnamed;

import android.content.Context;
import org.symevik.android.distributor.RegistrationCounter;

/** Counts the registrations in the distributor's Database. */
public final class RegistrationTracker implements RegistrationCounter {
    public static final RegistrationTracker INSTANCE = new RegistrationTracker();

    /**
     * Volatile, so getCount on any thread sees the size from the latest refresh; it reads 0 until
     * refresh first runs.
     */
    public volatile int count;

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final void refresh(Context context) {
        count = DatabaseProvider.get(context).listApps().size();
    }
}
