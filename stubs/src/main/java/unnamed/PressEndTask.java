// Stand-in for Compose foundation's detectTapAndPress end-of-press lambdas (R8-merged suspend lambda,
// switch tag): 0 cancels the press, 1 releases it.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PressEndTask extends BaseContinuation implements Function2 {
    public final PressState state;
    public final byte variant;

    public PressEndTask(PressState state, Continuation completion, byte variant) {
        super(2, completion);
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PressEndTask(this.state, completion, this.variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PressEndTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.variant) {
            case 0:
                this.state.cancel();
                break;
            default:
                this.state.release();
                break;
        }
        return Unit.INSTANCE;
    }
}
