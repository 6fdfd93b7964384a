// Stand-in for Compose runtime's composition error context element (gets a failing effect's exception first).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorContext implements ContextElement {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    @Override
    public CoroutineContext.Key getKey() {
        return KEY;
    }
}
