// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler look-alike (its handler may throw; fold takes
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;

    Object fold(Function2 operation, Object initial);

    /**
     * Unlike kotlin's Element.fold, which calls operation(initial, this), this forwards to the
     * abstract overload with the arguments swapped.
     */
    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((Function2) operation, initial);
    }
}
