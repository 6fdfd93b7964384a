package org.symevik.android.distributor.ui.compose

import kotlinx.coroutines.launch
import org.symevik.android.distributor.ipc.InternalOpcode
import org.symevik.android.distributor.ui.vm.RegistrationsViewModel
import unnamed.ScopeProvider

/**
 * The unregister bar's action: asks the distributor service to unregister each selected
 * registration, in the view model's scope, and takes them off the list. The selection is cleared
 * at once so a second press sends nothing again. Returns Unit as a value for SwitchTask's caller.
 */
fun unregisterSelected(viewModel: RegistrationsViewModel): Any {
    val tokens = viewModel.selected.value.toList()
    if (tokens.isEmpty()) return Unit
    viewModel.selected.value = emptySet()
    ScopeProvider.scopeFor(viewModel).launch {
        for (token in tokens) {
            viewModel.messenger.sendIMessage(InternalOpcode.UNREGISTER, "token" to token)
        }
        viewModel.registrations.value = viewModel.registrations.value.filter { it.connectorToken !in tokens }
    }
    return Unit
}
