// Stand-in for kotlin.jvm.functions.Function1 (renamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
