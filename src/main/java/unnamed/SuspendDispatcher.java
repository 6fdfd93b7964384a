/*
 * Contract for running a block in a scope with a continuation and returning an untyped result.
 */
package unnamed;

public interface SuspendDispatcher {
    Object dispatch(ScopeHolder scope, SharedData block, BaseContinuation continuation);
}
