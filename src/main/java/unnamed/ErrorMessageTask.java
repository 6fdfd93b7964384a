/*
 * Wraps the delivery of a fixed error message as a two-argument coroutine body. invoke builds a
 * copy bound to the given continuation and runs it at once, passing message to onError when
 * onError is set.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspend lambda run on the main dispatcher: hands a message to onError. */
public final class ErrorMessageTask extends BaseContinuation implements Function2 {
    public final Function1 onError;
    public final String message;
    public final byte variant;

    public ErrorMessageTask(Function1 onError, String message, Continuation continuation, byte variant) {
        super(2, continuation);
        this.onError = onError;
        this.message = message;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh copy that keeps the same callback, message and variant.
        return new ErrorMessageTask(this.onError, this.message, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorMessageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before onError is reached.
        ResultKt.throwOnFailure(result);
        if (this.onError != null) {
            this.onError.invoke(this.message);
        }
        return Unit.INSTANCE;
    }
}
