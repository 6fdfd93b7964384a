// Stand-in for kotlinx.coroutines' StandaloneCoroutine (private there): the Job that launch returns.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

// A child of the scope's job; the launched coroutine runs as its child and completes it when done.
public final class StandaloneJob extends JobImpl {
    public StandaloneJob(Job parent) {
        super(parent);
    }
}
