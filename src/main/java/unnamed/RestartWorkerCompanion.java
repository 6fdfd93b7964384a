package unnamed;

import android.content.Context;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import app.alridex.prism.services.RestartWorker;
import java.util.concurrent.TimeUnit;
import org.symevik.android.distributor.WorkerCompanion;

/** RestartWorker's companion: schedules it once as unique periodic work. */
public final class RestartWorkerCompanion implements WorkerCompanion {
    public static final String WORK_NAME = "RestartWorker";

    @Override
    public final void startPeriodic(Context context) {
        // 15 minutes is WorkManager's shortest period; an already scheduled one is kept.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME,
            new PeriodicWorkRequest(RestartWorker.class, 15, TimeUnit.MINUTES));
    }
}
