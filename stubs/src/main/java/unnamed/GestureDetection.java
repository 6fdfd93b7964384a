// Stand-in for the Compose foundation detector that continues a gesture after its first down (renamed).
// There is no gesture system here, so the gesture ends at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureDetection {
    public static Object detect(PointerScope scope, PointerChange down, GestureSource source, GestureOptions options, GestureCallback callback, GestureListener listener, GestureHandler handler, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
