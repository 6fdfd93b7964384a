// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlers {
    /**
     * A fresh key, so it never equals kotlinx.coroutines' CoroutineExceptionHandler.Key.
     */
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };
}
