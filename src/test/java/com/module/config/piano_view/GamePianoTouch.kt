package com.module.config.piano_view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.module.config.databinding.ActivityPlayGamePianoBinding
import com.module.config.views.bases.ext.canTouch
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap

/** A finger's tap near the top of one key: inside a black key, or in the middle strip of a white one. */
fun GamePianoView.tapKey(group: Int, position: Int, black: Boolean) {
    val x = getKeyXPosition(group, position, black) - scrollX + if (black) 4 else 20
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(0, 0, action, x, 4f, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
}

/**
 * Draws the view frame after frame until [done] or [limit] frames, 16 ms apart on the clock and
 * in real time too (the falling notes are timed by the wall clock).
 */
fun View.framesUntil(limit: Int = 3000, done: () -> Boolean = { false }): Boolean {
    val canvas = Canvas(Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
    repeat(limit) {
        if (done()) return true
        draw(canvas)
        Thread.sleep(16)
        idleFor(16)
    }
    return done()
}

/** A click that the app's double-tap guard lets through, then time for it to take effect. */
fun View.tap() {
    while (!context.canTouch()) idleFor(100)
    idleFor(600)
    performClick()
    idleFor(600)
}

/** Lets [ms] pass on the main looper. */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Lets [ms] pass in steps of 100 ms, so the game's timers and animators keep running all through. */
fun runFor(ms: Long) = repeat((ms / 100).toInt()) { idleFor(100) }

/**
 * Draws the game frame after frame until the round's end panel shows, tapping each falling note
 * once as it reaches the line, as a player does; returns how many notes reached the line.
 */
fun ActivityPlayGamePianoBinding.playRound(): Int {
    fun field(name: String) = FallingButtonsView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
    val line = field("wireY") as Float
    val reached = Collections.newSetFromMap(IdentityHashMap<FallingButtonsView.FallingButton, Boolean>())
    view.framesUntil(2000) {
        @Suppress("UNCHECKED_CAST")
        (field("buttons") as List<FallingButtonsView.FallingButton>)
            .filter { it.y + it.height >= line && reached.add(it) }
            .forEach { pv.tapKey(it.group, it.position, it.isBlackKey) }
        lnEndGame.visibility == View.VISIBLE
    }
    return reached.size
}
