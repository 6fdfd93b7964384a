// Stand-in for a Compose `@Composable () -> Unit` slot (renamed): invoke(composer, changed) renders the slot.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableSlot extends Function2<Object, Object, Object> {
}
