package unnamed;

import android.content.Context;

import org.symevik.android.distributor.Database;

/** One Database per application, shared by the service, the screens and the Prism server jobs. */
public final class DatabaseProvider {
    private static Database instance;
    private static Context owner;

    public static synchronized Database get(Context context) {
        Context app = context.getApplicationContext();
        // A new application (a test run starts one each time) gets its own database.
        if (instance == null || owner != app) {
            instance = new Database(app);
            owner = app;
        }
        return instance;
    }
}
