// Stand-in for kotlinx.coroutines' StandaloneCoroutine (private there): the Job that launch returns.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class StandaloneJob extends JobImpl {
    public StandaloneJob(Job parent) {
        super(parent);
    }
}
