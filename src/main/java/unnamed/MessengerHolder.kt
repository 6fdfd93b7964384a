package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.symevik.android.distributor.Database
import org.symevik.android.distributor.ipc.InternalMessenger
import org.symevik.android.distributor.ipc.InternalOpcode
import org.symevik.android.distributor.ui.vm.RegistrationsViewModel

/**
 * The screens' line to the distributor's internal service: the registrations it lists, the
 * selection (RegistrationsViewModel) and the registration whose details are open. A change to
 * either list re-runs the composition.
 */
class MessengerHolder(context: Context, @JvmField val messenger: InternalMessenger) {
    @JvmField val viewModel = RegistrationsViewModel(context, messenger)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // Set when a row opens RegistrationDetails.
    @JvmField var current: Database.App? = null
    // True once the service has answered the first listing.
    @JvmField var loaded = false

    init {
        scope.launch { viewModel.registrations.collect { ComposeContextImpl.invalidateAll() } }
        scope.launch { viewModel.selected.collect { ComposeContextImpl.invalidateAll() } }
    }

    fun registrations(): List<Database.App> = viewModel.registrations.value

    fun selected(): Set<String> = viewModel.selected.value

    /** Asks the service for the registrations (a Parcelable list under "registrations"). */
    fun refresh() {
        scope.launch {
            val list = messenger.sendIMessageL(InternalOpcode.LIST_REGISTRATIONS, KEY_REGISTRATIONS, Database.App::class.java)
            loaded = true
            if (list != null) viewModel.registrations.value = list
            ComposeContextImpl.invalidateAll()
        }
    }

    /** Adds the package as a target registration in the distributor, then lists again. */
    fun addTarget(packageName: String) {
        scope.launch {
            messenger.sendIMessageL(InternalOpcode.REGISTER_TARGET, KEY_REGISTRATIONS, Database.App::class.java, KEY_PACKAGE to packageName)
                ?.let { viewModel.registrations.value = it }
        }
    }

    companion object {
        const val KEY_REGISTRATIONS = "registrations"
        const val KEY_PACKAGE = "package"
    }
}
