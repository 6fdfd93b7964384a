/*
 * Checks that StartReceiver schedules RestartWorker as unique periodic work for boot and
 * package-replaced broadcasts and ignores other actions. It also checks that the worker starts
 * FgService only when a registration exists. The tests read the WorkManager instance's
 * periodicWork map, keyed by unique work name, and call its runWork directly.
 */
package app.alridex.prism.receivers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import app.alridex.prism.services.FgService;
import app.alridex.prism.services.RestartWorker;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DatabaseProvider;
import unnamed.RestartWorkerCompanion;

@RunWith(RobolectricTestRunner.class)
public class StartReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WorkManager workManager = WorkManager.getInstance(app);
    private final Map<String, PeriodicWorkRequest> work = workManager.periodicWork;

    @Test
    public void bootAndPackageReplacedEachScheduleOnePeriodicWork() {
        // Each action is broadcast twice; the size check after the second broadcast shows that a
        // repeat keeps one entry under WORK_NAME rather than adding another.
        for (String action : new String[] {Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED}) {
            work.clear();
            broadcast(action);
            assertEquals(RestartWorker.class, work.get(RestartWorkerCompanion.WORK_NAME).workerClass);
            broadcast(action);
            assertEquals(1, work.size());
        }
    }

    @Test
    public void anotherActionSchedulesNothing() {
        // onReceive is called directly with an unrelated action, so this checks the receiver's own
        // action filtering, whatever the manifest lists.
        new StartReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(work.isEmpty());
    }

    @Test
    public void workerStartsFgServiceWhenThereAreRegistrations() throws Exception {
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        // The first run, with no registrations, must start no service; after one app is added, the
        // second run must start FgService.
        workManager.runWork(RestartWorkerCompanion.WORK_NAME);
        assertNull(shadowOf(app).getNextStartedService());
        DatabaseProvider.get(app).addApp("tok", "com.example.app", "T", "d", null);
        workManager.runWork(RestartWorkerCompanion.WORK_NAME);
        assertEquals(FgService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    // Through the manifest's receiver entry.
    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the queued broadcast before the caller checks the
        // schedule.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
