// Stand-in for kotlin-stdlib's CoroutineSingletons.COROUTINE_SUSPENDED (internal to Kotlin, public to Java).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
