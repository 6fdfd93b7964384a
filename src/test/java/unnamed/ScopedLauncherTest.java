/*
 * Checks that cancelJob and stopJob each cancel the job that relaunch started, using the
 * unconfined dispatcher so the block starts at once, with a body that suspends until it is
 * cancelled.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class ScopedLauncherTest {
    @Test
    public void cancelAndStopEndTheRunningJob() {
        ScopedLauncher launcher = new ScopedLauncher(Dispatchers.getUnconfined(), (scope, cont) -> DelayKt.awaitCancellation((kotlin.coroutines.Continuation) cont));
        launcher.relaunch();
        Job job = launcher.job;
        launcher.cancelJob();
        assertTrue(job.isCancelled());
        launcher.relaunch();
        job = launcher.job;
        launcher.stopJob();
        assertTrue(job.isCancelled());
    }
}
