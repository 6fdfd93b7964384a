/*
 * Wraps a no-argument callback as a two-argument coroutine body. invoke makes a fresh copy tied to
 * the given continuation and runs it at once, and the body calls onSuccess if one was given.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Suspend lambda run on the main dispatcher: calls onSuccess. The variants (call sites) share this body. */
public final class CallbackTask extends BaseContinuation implements Function2 {
    public final Function0 onSuccess;
    public final byte variant;

    public CallbackTask(Function0 onSuccess, Continuation continuation, byte variant) {
        super(2, continuation);
        this.onSuccess = onSuccess;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance, carrying the same callback and variant.
        return new CallbackTask(this.onSuccess, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallbackTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onSuccess never runs after a failure.
        ResultKt.throwOnFailure(result);
        if (this.onSuccess != null) {
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
