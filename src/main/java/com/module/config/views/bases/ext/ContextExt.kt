package com.module.config.views.bases.ext

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import java.util.WeakHashMap

/**
 * Touches on one screen closer together than this are taken as one, so a double tap acts once.
 */
private const val TOUCH_INTERVAL_MS = 500L
private val lastTouchAt = WeakHashMap<Context, Long>()

fun Context.canTouch(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastTouchAt[this]
    if (last != null && now - last < TOUCH_INTERVAL_MS) return false
    lastTouchAt[this] = now
    return true
}

fun Context.isNetwork(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    @Suppress("DEPRECATION")
    return manager?.activeNetworkInfo?.isConnected == true
}

fun Activity.onCheckActivityIsFinished(): Boolean = isFinishing || isDestroyed
