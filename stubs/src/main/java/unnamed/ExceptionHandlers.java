// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key.
package unnamed;

public final class ExceptionHandlers {
    public static final ContextKey KEY = new ContextKey() {
    };
}
