// Stand-in for Compose foundation's detectTapAndPress onPress lambda (R8-merged suspend lambda, switch tag):
// calls onPress with the down position.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class PressTask extends BaseContinuation implements Function2 {
    public final PressHandler onPress;
    public final PressState state;
    public final PointerChange down;
    public final byte variant;
    public int label;

    public PressTask(PressHandler onPress, PressState state, PointerChange down, Continuation completion, byte variant) {
        super(2, completion);
        this.onPress = onPress;
        this.state = state;
        this.down = down;
        this.variant = variant;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PressTask(this.onPress, this.state, this.down, completion, this.variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PressTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 1 is the resume after onPress suspended.
        if (this.label == 0) {
            this.label = 1;
            if (this.onPress.invoke(this.state, new ValueHolder(this.down.position), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
