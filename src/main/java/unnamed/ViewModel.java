package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the screens' view models. The scope is the view model's coroutine scope, made on first
 * use by ScopeProvider; update reloads what the screen shows and runs there through UpdateAction.
 */
public class ViewModel {
    public CoroutineScope scope;

    public void update() {
    }
}
