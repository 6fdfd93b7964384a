// Stand-in for kotlinx.coroutines/kotlin-stdlib helpers: launch$default, CancellationException(), Element.DefaultImpls.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class CoroutinesKt {
    public static CancellationException cancellationException(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }

    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultMask) {
        if ((defaultMask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultMask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // Returns a separate job, made parent of the launched coroutine through its context and
        // completed with it, where kotlinx.coroutines' launch returns the launched Job itself.
        StandaloneJob job = new StandaloneJob(scope.getCoroutineContext().get(Job.Key));
        Job inner = BuildersKt.launch(scope, context.plus(job), start, block);
        inner.invokeOnCompletion(cause -> {
            if (cause == null) {
                job.complete();
            } else {
                job.completeExceptionally(cause);
            }
            return Unit.INSTANCE;
        });
        return job;
    }

    public static CoroutineContext.Element get(CoroutineContext.Element self, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(self, key);
    }

    public static CoroutineContext minusKey(CoroutineContext.Element self, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(self, key);
    }

    public static CoroutineContext plus(CoroutineContext self, CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(self, context);
    }
}
