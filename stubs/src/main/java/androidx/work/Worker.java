// Stand-in for androidx.work's Worker (AndroidX is not served here): a unit of work that WorkManager runs.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;

    public Worker(Context context) {
        this.context = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return context;
    }

    public abstract Result doWork();

    public enum Result { SUCCESS, RETRY, FAILURE }
}
