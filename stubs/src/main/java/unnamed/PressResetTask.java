// Stand-in for Compose foundation's detectTapAndPress reset lambda (R8-merged suspend lambda, switch tag).
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PressResetTask extends BaseContinuation implements Function2 {
    public final PressState state;
    public final byte variant;

    public PressResetTask(PressState state, Continuation completion, byte variant) {
        super(2, completion);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PressResetTask(this.state, completion, this.variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PressResetTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.state.reset();
        return Unit.INSTANCE;
    }
}
