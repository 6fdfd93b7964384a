// Stand-in for kotlinx.coroutines' JobNode (internal): a handler run when a job is cancelled.
package unnamed;

public abstract class CancelHandler {
    public boolean isInvokeOnClose() {
        return false;
    }

    public abstract void onCancel(Throwable cause);
}
