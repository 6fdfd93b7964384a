/*
 * Continuation state for a suspending ResourceHolder call. Each resume stores the result, sets the
 * label's sign bit and re-enters owner.run with this same object.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public ResourceHolder stateFlow;
    public AnimatableHolder collector;
    public Object result;
    public int label;
    public final ResourceHolder owner;

    public ResumeContinuation(ResourceHolder resourceHolder, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = resourceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so run can continue from label and not
        // start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
