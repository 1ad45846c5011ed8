/*
 * A single guitar string drawn as a horizontal line that shakes and plays a sound when touched.
 * The sound is a raw resource picked from two inputs: the view's tag, read as the string number,
 * and pos, read as the chord. soundResourceId is worked out once in init and again each time pos
 * is set, and each touch plays whichever id is stored at that moment. Changing only the tag has no
 * effect on the sound until pos is assigned again, for example through resetView.
 */
package com.module.config.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.module.config.R

class GuitarView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Chord selector; values 0 to 7 have their own sound tables and any other value falls back to
     * guitar_1.
     */
    var pos: Int = 0
        set(value) {
            field = value
            updateSoundResource()
        }
    private var soundResourceId: Int = 0
    /**
     * Stroke width in pixels that onDraw uses; the view must be redrawn for a new value to show.
     */
    var stringThickness: Float = 5f

    /**
     * Amber, as the string line the guitar screen's layout gives each string.
     */
    var stringColor: Int = Color.parseColor("#FFFFC107")
    private val paint = Paint()

    init {
        updateSoundResource()
    }

    /**
     * Creates a new MediaPlayer on every call, so quick repeated touches play overlapping copies,
     * and each player releases itself when it finishes. If create returns null, nothing plays.
     */
    private fun playSound() {
        val mediaPlayer = MediaPlayer.create(context, soundResourceId)
        mediaPlayer?.run {
            setOnCompletionListener { release() }
            start()
        }
    }

    /**
     * Moves the view 10 px down and back. REVERSE with repeatCount 4 gives five 50 ms passes,
     * about 250 ms in all.
     */
    private fun playStringAnimation() {
        val animation = TranslateAnimation(0f, 0f, 0f, 10f)
        animation.duration = 50
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 4
        startAnimation(animation)
    }

    // The view's tag holds the string number; pos selects the chord.
    private fun updateSoundResource() {
        // A missing or non-numeric tag counts as string 1.
        val stringNumber = tag?.toString()?.toIntOrNull() ?: 1
        // Example: with pos 3 and tag "2", the chord-3 table gives R.raw.guitar_em_1; with pos 9,
        // the outer else gives guitar_1.
        soundResourceId = when (pos) {
            0 -> when (stringNumber) {
                1 -> R.raw.guitar_1
                2 -> R.raw.guitar_2
                3 -> R.raw.guitar_3
                4 -> R.raw.guitar_4
                5 -> R.raw.guitar_5
                else -> R.raw.guitar_6
            }

            1 -> when (stringNumber) {
                2 -> R.raw.guitar_bm_1
                3 -> R.raw.guitar_bm_2
                4 -> R.raw.guitar_bm_3
                5 -> R.raw.guitar_bm_4
                6 -> R.raw.guitar_bm_5
                else -> R.raw.guitar_1
            }

            2 -> when (stringNumber) {
                3 -> R.raw.guitar_dm_1
                4 -> R.raw.guitar_dm_2
                5 -> R.raw.guitar_dm_3
                6 -> R.raw.guitar_dm_4
                else -> R.raw.guitar_1
            }

            3 -> when (stringNumber) {
                1 -> R.raw.guitar_em_2
                2 -> R.raw.guitar_em_1
                3 -> R.raw.guitar_em_3
                4 -> R.raw.guitar_em_4
                5 -> R.raw.guitar_em_5
                else -> R.raw.guitar_em_6
            }

            4 -> when (stringNumber) {
                1 -> R.raw.guitar_c_1
                3 -> R.raw.guiatr_c_2
                4 -> R.raw.guiatr_c_3
                5 -> R.raw.guitar_c_4
                6 -> R.raw.guitar_c_5
                else -> R.raw.guitar_1
            }

            5 -> when (stringNumber) {
                1 -> R.raw.guitar_e_2
                2 -> R.raw.guitar_e_1
                3 -> R.raw.guiatr_e_3
                4 -> R.raw.guitar_e_4
                5 -> R.raw.guitar_e_5
                else -> R.raw.guitar_e_6
            }

            6 -> when (stringNumber) {
                1 -> R.raw.guitar_f_2
                2 -> R.raw.guitar_f_1
                3 -> R.raw.guitar_f_3
                4 -> R.raw.guitar_f_4
                5 -> R.raw.guitar_f_5
                else -> R.raw.guitar_f_6
            }

            7 -> when (stringNumber) {
                1 -> R.raw.guitar_g_2
                2 -> R.raw.guitar_g_1
                3 -> R.raw.guitar_g_3
                4 -> R.raw.guitar_g_4
                5 -> R.raw.guitar_g_5
                else -> R.raw.guitar_g_6
            }

            else -> R.raw.guitar_1
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        // Draws the string across the full width at half the height, in the current color and
        // thickness.
        paint.color = stringColor
        paint.strokeWidth = stringThickness
        canvas.drawLine(0f, height / 2f, width, height / 2f, paint)
    }

    /**
     * Returning true for every event consumes ACTION_DOWN, and that is what keeps ACTION_MOVE
     * events coming. Each move event restarts the animation and starts another player.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                playStringAnimation()
                playSound()
            }
        }
        return true
    }

    /**
     * Assigning pos runs its setter, which reselects the sound, and invalidate schedules onDraw.
     */
    fun resetView(position: Int) {
        pos = position
        invalidate()
    }
}
