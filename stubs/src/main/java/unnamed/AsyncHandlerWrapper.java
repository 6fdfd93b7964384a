// Stand-in for kotlinx-coroutines-android's HandlerContext (the Dispatchers.Main built on a Handler).
package unnamed;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class AsyncHandlerWrapper {
    public final Handler handler;
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public AsyncHandlerWrapper(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler, null);
    }
}
