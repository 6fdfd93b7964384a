// Stand-in for androidx.work's PeriodicWorkRequest: the worker class and how often it repeats.
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest {
    public final Class<? extends Worker> workerClass;
    public final long repeatIntervalMillis;

    public PeriodicWorkRequest(Class<? extends Worker> workerClass, long repeatInterval, TimeUnit unit) {
        this.workerClass = workerClass;
        this.repeatIntervalMillis = unit.toMillis(repeatInterval);
    }
}
