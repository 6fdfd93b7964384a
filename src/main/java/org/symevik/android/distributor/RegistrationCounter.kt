package org.symevik.android.distributor

import android.content.Context

/** Knows how many apps are registered; refresh recounts them. */
interface RegistrationCounter {
    val count: Int

    fun refresh(context: Context)
}
