/*
 * Continuation for CoroutineContextHolder.process: on resume it stores the value, flags label,
 * calls process again with itself and wraps any answer that is not the suspended marker.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultSuspendState extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineContextHolder owner;

    public ResultSuspendState(CoroutineContextHolder coroutineContextHolder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineContextHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        Object process = this.owner.process(null, 0, 0L, this);
        // The suspended marker passes through unchanged. Any other value is wrapped in
        // SuccessResult.
        if (process == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return process;
        }
        return new SuccessResult(process);
    }
}
