// Stand-in for Compose foundation's onTap type, (Offset) -> Unit (renamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TapHandler extends Function1<ValueHolder, Unit> {
}
