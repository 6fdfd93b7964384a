package org.symevik.android.distributor.ipc

/**
 * What the UI asks the internal service (action "org.symevik.distributor.internal.service"). Sent
 * as the ordinal, so the order is the protocol.
 */
enum class InternalOpcode {
    // Answered through replyTo with the registrations (Database.App) as a Parcelable list
    LIST_REGISTRATIONS,
    // Unregisters the app whose connector token the data carries
    UNREGISTER,
    // Adds a target registration for the package the data carries and registers its channel
    REGISTER_TARGET,
}
