// Stand-in for lifecycle-viewmodel's ViewModel.viewModelScope (renamed holder): a supervisor scope on the
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeProvider {
    public static CoroutineScope scopeFor(ViewModel viewModel) {
        // Unsynchronized here; lifecycle creates the scope under a lock.
        if (viewModel.scope == null) {
            viewModel.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
