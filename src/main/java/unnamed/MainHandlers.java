package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class MainHandlers {
    public static final int MAIN_HANDLER_ASYNC;
    private static volatile Choreographer choreographer;

    static {
        MAIN_HANDLER_ASYNC = 0;
        Object result;
        try {
            // A failure while building the async main handler is caught and kept as a
            // Result failure, so class initialisation still completes.
            result = new AsyncHandlerWrapper(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // On failure this is null.
        AsyncHandlerWrapper asyncHandlerWrapper = (AsyncHandlerWrapper) (result instanceof Result.Failure ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] clsArr = {Looper.class};
            // Handler.createAsync is looked up reflectively
            Object invoke = Handler.class.getDeclaredMethod("createAsync", clsArr).invoke(null, looper);
            invoke.getClass();
            return (Handler) invoke;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it, through an unchecked generic
     * cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
