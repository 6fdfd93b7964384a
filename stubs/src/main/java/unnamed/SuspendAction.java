// Stand-in for kotlin.jvm.functions.Function1 under a second renamed name (not a suspend function).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SuspendAction extends Function1<Object, Object> {
}
