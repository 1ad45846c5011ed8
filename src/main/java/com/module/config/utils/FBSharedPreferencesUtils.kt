package com.module.config.utils

import android.content.Context

/**
 * Analytics bookkeeping: when the app was first used, and which once-only events were logged.
 */
object FBSharedPreferencesUtils {
    private const val PREF_NAME = "fb_shared_preferences"
    private const val KEY_FIRST_TIME_USE_APP = "first_time_use_app"
    private const val KEY_LOG_EVENT = "log_event_"

    private fun pref(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * -1 until setFirstTimeUseApp has stored the first use, in milliseconds.
     */
    fun getFirstTimeUseApp(context: Context): Long = pref(context).getLong(KEY_FIRST_TIME_USE_APP, -1L)

    fun setFirstTimeUseApp(context: Context) {
        pref(context).edit().putLong(KEY_FIRST_TIME_USE_APP, System.currentTimeMillis()).apply()
    }

    fun isLogEvent(context: Context, event: String): Boolean =
        pref(context).getBoolean(KEY_LOG_EVENT + event, false)

    fun setLogEvent(context: Context, event: String) {
        pref(context).edit().putBoolean(KEY_LOG_EVENT + event, true).apply()
    }
}
