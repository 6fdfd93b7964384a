// Stand-in for Compose foundation's TapGestureDetectorKt (awaitFirstDown, waitForUpOrCancellation,
// launchAwaitingReset, NoPressGesture; renamed). No pointer events reach this stand-in, so a wait for one
// stays suspended until its coroutine is cancelled.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TapGestures {
    public static final PressHandler noPressGesture = (state, offset, continuation) -> Unit.INSTANCE;

    public static Object awaitFirstDown(PointerScope scope, boolean requireUnconsumed, PointerPass pass, Continuation continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object awaitFirstDownWithDefaults(PointerScope scope, Continuation continuation, int defaultMask) {
        return awaitFirstDown(scope, true, PointerPass.Main, continuation);
    }

    public static Object waitForUp(PointerScope scope, PointerPass pass, Continuation continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // The block starts once the reset job has finished.
    public static void launchAfter(CoroutineScope scope, Job resetJob, Function2 block) {
        resetJob.invokeOnCompletion(cause -> {
            Coroutines.launch(scope, null, null, block, 3);
            return Unit.INSTANCE;
        });
    }
}
