/*
 * Continuation state for a suspending FrameHolder call. Each resume stores the result, sets the
 * label's sign bit and re-enters owner.resume with this object.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
    public FrameHolder frame;
    public Object result;
    public int label;
    public final FrameHolder owner;

    public SuspendCallState(FrameHolder frameHolder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = frameHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
