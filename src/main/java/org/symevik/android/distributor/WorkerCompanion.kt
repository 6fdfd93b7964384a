package org.symevik.android.distributor

import android.content.Context

/** Schedules the periodic work that brings the foreground service back. */
interface WorkerCompanion {
    fun startPeriodic(context: Context)
}
