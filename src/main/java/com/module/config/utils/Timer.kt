package com.module.config.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Counts the time since start() on the main thread. The first tick comes delay ms after start(),
 * then one every 100 ms, each giving the elapsed time as "mm:ss" and in ms. stop() ends the count,
 * so the next start() counts from zero.
 */
class Timer(private val delay: Int, private val listener: OnTimerTickListener) {

    interface OnTimerTickListener {
        fun onTimeTick(duration: String, count: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var startTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            val count = SystemClock.uptimeMillis() - startTime
            listener.onTimeTick(Common.formatDuration(count), count)
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        startTime = SystemClock.uptimeMillis()
        handler.postDelayed(tick, delay.toLong())
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val TICK_MS = 100L
    }
}
