// Stand-in for Compose foundation's onPress type, suspend PressGestureScope.(Offset) -> Unit (renamed).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public interface PressHandler extends Function3<PressState, ValueHolder, Continuation<Object>, Object> {
}
