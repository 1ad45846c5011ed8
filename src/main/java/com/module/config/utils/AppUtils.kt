/*
 * Offers two store actions for the app: a plain-text share of its store web address, and a store
 * page opened through the market scheme, with the web address as the fallback.
 */
package com.module.config.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.module.config.R

object AppUtils {
    private const val MARKET_URL = "market://details?id="
    private const val STORE_URL = "https://play.google.com/store/apps/details?id="

    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            // The link is built from this app's own package name, unlike openMarket, which takes
            // any package.
            putExtra(Intent.EXTRA_TEXT, STORE_URL + activity.packageName)
        }
        // The chooser lets the user pick the receiving app each time.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_for_friends)))
    }

    /**
     * Opens the app's store page in the market app, or in the browser when there is none.
     */
    fun openMarket(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageName)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)))
        }
    }
}
