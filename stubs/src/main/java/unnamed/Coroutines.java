// Stand-in for kotlinx.coroutines' BuildersKt (renamed): launch and withContext with an explicit continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultMask) {
        return CoroutinesKt.launch(scope, context, start, block, defaultMask);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
        // Passes an intercepted continuation, where kotlinx.coroutines' withContext takes the
        // caller's continuation as is.
        return BuildersKt.withContext(context, block, interceptor != null ? interceptor.interceptContinuation(continuation) : continuation);
    }
}
