// Stand-in for kotlin.coroutines.CoroutineContext.Key (renamed).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
