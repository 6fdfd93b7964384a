package org.symevik.android.distributor

import android.content.Context
import android.content.SharedPreferences

/**
 * The distributor's own preferences: "api_url" (the push server chosen in settings) and "uaid"
 * (the user agent id the push server gave this device).
 */
class Store(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("distributor", Context.MODE_PRIVATE)

    var uaid: String?
        get() = sharedPreferences.getString("uaid", null)
        set(value) = sharedPreferences.edit().putString("uaid", value).apply()

    var apiUrl: String?
        get() = sharedPreferences.getString("api_url", null)
        set(value) = sharedPreferences.edit().putString("api_url", value).apply()
}
