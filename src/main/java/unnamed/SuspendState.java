/*
 * Continuation state for a suspending StateOwner call. Each resume records the result, flags the
 * label with its sign bit and calls owner.resume again.
 */
package unnamed;

public final class SuspendState extends BaseContinuation {
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendState(StateOwner stateOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
