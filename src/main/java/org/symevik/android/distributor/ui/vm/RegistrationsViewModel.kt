package org.symevik.android.distributor.ui.vm

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import org.symevik.android.distributor.Database
import org.symevik.android.distributor.ipc.InternalMessenger
import unnamed.DatabaseProvider
import unnamed.ViewModel

/**
 * State of the registrations screen: the distributor's registrations and the connector tokens of
 * the selected ones. Unregistering goes to the distributor service through the messenger.
 */
class RegistrationsViewModel(
    private val context: Context,
    @JvmField val messenger: InternalMessenger,
) : ViewModel() {
    @JvmField val registrations = MutableStateFlow<List<Database.App>>(emptyList())
    @JvmField val selected = MutableStateFlow<Set<String>>(emptySet())

    fun toggle(token: String) {
        val current = selected.value
        selected.value = if (token in current) current - token else current + token
    }

    // Reloads the list from the database; a selection whose registration is gone is dropped.
    override fun update() {
        val apps = DatabaseProvider.get(context).listApps()
        registrations.value = apps
        selected.value = selected.value.filterTo(LinkedHashSet()) { token -> apps.any { it.connectorToken == token } }
    }
}
