/*
 * Runs one coroutine block in its own scope, whose context is the parent context plus this object
 * acting as exception handler. relaunch cancels any job still running and starts the block again.
 * cancelJob and stopJob cancel the current job and clear the reference. A failure is first
 * reported to an ErrorContext found in the failing coroutine's context. It is then passed to the
 * parent's handler, or rethrown when the parent has none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

public final class ScopedLauncher implements LifecycleLaunchControl, ExceptionHandler {
    public StandaloneJob job;
    public final CoroutineContext parentContext;
    public final Function2 block;
    public final ContextScope scope;

    public ScopedLauncher(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        // Adding this object to the parent context makes it the scope's exception handler and
        // replaces any parent handler under the same key.
        this.scope = BuildersKt.createScope(parentContext.plus(this));
    }

    @Override
    public final void relaunch() {
        Job job = this.job;
        if (job != null) {
            job.cancel(CoroutinesKt.cancellationException("Old job was still running!", null));
        }
        // The new job is stored so that the next relaunch, cancelJob or stopJob can reach it.
        this.job = CoroutinesKt.launch(this.scope, null, null, this.block, 3);
    }

    @Override
    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            // Cancels the job when its owner leaves, then drops the reference.
            job.invokeOnCompletion(new CompletionHandler((byte) 1));
            job.cancel(CoroutinesKt.cancellationException("The launcher's owner left", null));
        }
        this.job = null;
    }

    @Override
    public final void stopJob() {
        Job job = this.job;
        if (job != null) {
            // Same behaviour as cancelJob: the job is cancelled and forgotten.
            job.invokeOnCompletion(new CompletionHandler((byte) 1));
            job.cancel(CoroutinesKt.cancellationException("The launcher's owner left", null));
        }
        this.job = null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return ExceptionHandlers.KEY;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        ErrorContext errorContext = (ErrorContext) context.get(ErrorContext.KEY);
        if (errorContext != null) {
            // Reporting comes before delegation, so an ErrorContext sees the exception even when
            // it is rethrown afterwards.
            ExceptionHandling.reportException(exception, new CancelAction(errorContext, this, (byte) 12));
        }
        // The handler is looked up in the parent context rather than the scope, because the
        // scope's handler is this object and looking there would recurse.
        ExceptionHandler exceptionHandler = (ExceptionHandler) this.parentContext.get(ExceptionHandlers.KEY);
        if (exceptionHandler != null) {
            exceptionHandler.handleException(context, exception);
        } else {
            throw exception;
        }
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // As a single context element, fold applies the operation exactly once, with this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutinesKt.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutinesKt.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutinesKt.plus(this, context);
    }
}
