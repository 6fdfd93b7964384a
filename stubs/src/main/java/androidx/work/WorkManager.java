// Stand-in for androidx.work's WorkManager: keeps the enqueued unique periodic work in memory (no database, no
package androidx.work;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkManager {
    private static WorkManager instance;

    public final Context context;
    public final Map<String, PeriodicWorkRequest> periodicWork = new LinkedHashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    public final synchronized void enqueueUniquePeriodicWork(String name, PeriodicWorkRequest request) {
        // A name already queued keeps its first request, as with the KEEP policy; the real method
        // also takes a policy argument.
        if (!periodicWork.containsKey(name)) {
            periodicWork.put(name, request);
        }
    }

    public final synchronized PeriodicWorkRequest getWork(String name) {
        return periodicWork.get(name);
    }

    public final Worker.Result runWork(String name) throws ReflectiveOperationException {
        PeriodicWorkRequest request = getWork(name);
        if (request == null) {
            return null;
        }
        return request.workerClass.getConstructor(Context.class).newInstance(context).doWork();
    }
}
