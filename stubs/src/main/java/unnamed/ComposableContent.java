// Stand-in for Compose runtime's ComposableLambda (renamed): invoke(composer, changed) renders the content.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
}
