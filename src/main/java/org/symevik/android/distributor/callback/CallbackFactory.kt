package org.symevik.android.distributor.callback

import org.symevik.android.distributor.service.ForegroundService

/** System callbacks the foreground service holds while it runs. */
interface CallbackFactory {
    fun register(service: ForegroundService)

    fun unregister(service: ForegroundService)
}
