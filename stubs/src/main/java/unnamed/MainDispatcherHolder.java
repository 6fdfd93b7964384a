// Stand-in for kotlinx.coroutines' Dispatchers.getMain() holder.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherHolder {
    public static final CoroutineContext dispatcher = Dispatchers.getMain();
}
