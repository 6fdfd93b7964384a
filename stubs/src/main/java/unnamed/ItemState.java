// Stand-in for androidx.work's WorkInfo.State.
package unnamed;

public enum ItemState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
