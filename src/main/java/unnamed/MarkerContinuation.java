/*
 * Shared Continuation markers told apart by kind. Kind 0 stands for a finished continuation and
 * rejects any use. Any other kind takes resumes silently and reports the empty coroutine context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MarkerContinuation implements Continuation {
    public static final MarkerContinuation completed = new MarkerContinuation((byte) 0);
    public static final MarkerContinuation unconfined = new MarkerContinuation((byte) 1);
    public final byte kind;

    public MarkerContinuation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                // Asking the completed marker for its context counts as misuse and throws.
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    private final void discard(Object obj) {
    }

    @Override
    public final void resumeWith(Object result) {
        // Kind 0 throws on a second resume, while other kinds drop the result.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 describes itself with the completion message, and other kinds fall back
                // to Object.toString.
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
