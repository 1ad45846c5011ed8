package com.module.config.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The language chosen in LanguageActivity, kept in the app's preferences and applied to the
 * resources of each screen and dialog. An empty code means none was chosen: the device's stays.
 */
object LanguageUtils {
    private const val KEY_LANGUAGE = "key_language"

    fun getLanguage(context: Context): String {
        val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return pref.getString(KEY_LANGUAGE, "") ?: ""
    }

    fun saveLanguage(context: Context, code: String) {
        val pref = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        pref.edit().putString(KEY_LANGUAGE, code).apply()
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context) {
        val code = getLanguage(context)
        if (code.isEmpty()) return
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
