/*
 * Has the same shape as the message task, but holds a Throwable and turns it into text only when
 * the body runs, on the dispatcher that runs it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspend lambda run on the main dispatcher: hands the error's message to onError. */
public final class ErrorTask extends BaseContinuation implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final byte variant;

    public ErrorTask(Function1 onError, Throwable error, Continuation continuation, byte variant) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the same Throwable instance.
        return new ErrorTask(this.onError, this.error, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // error must be non-null whenever onError is set, or the getMessage call throws.
        if (this.onError != null) {
            // For example, new IOException() has a null message, so toString gives
            // "java.io.IOException".
            String message = this.error.getMessage();
            // onError takes a message; an error without one is named by its class.
            this.onError.invoke(message != null ? message : this.error.toString());
        }
        return Unit.INSTANCE;
    }
}
