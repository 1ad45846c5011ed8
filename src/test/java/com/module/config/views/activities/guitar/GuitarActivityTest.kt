/*
 * Checks the guitar screen in two ways. Clicking the Dm chord lights only that chord's image, sets
 * all six strings to the same position, and makes each string play its clip when touched. On two
 * phone sizes, the strings must sit inside the guitar picture with visible lines. Played clips are
 * tracked through Robolectric's media player shadows, in the order the players are created.
 */
package com.module.config.views.activities.guitar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import com.module.config.R
import com.module.config.views.assertInsideWindow
import com.module.config.views.inWindow
import com.module.config.views.onPhones
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class GuitarActivityTest {
    @Test
    fun chordLightsItselfSetsEveryStringAndStringsPlayItsNotes() {
        // Every source reports 500 ms so the shadow players can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val guitar = Robolectric.buildActivity(GuitarActivity::class.java).setup().get()

        // 600 ms lets the start-up posts run before the chord is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        guitar.mBinding.icDm.performClick()

        // Only Dm shows its on image; every other chord keeps its plain icon.
        val chords = mapOf(
            R.id.ic_am to R.drawable.ic_am, R.id.ic_bm to R.drawable.ic_bm, R.id.ic_dm to R.drawable.dm_on,
            R.id.ic_em to R.drawable.ic_em, R.id.ic_c to R.drawable.ic_c, R.id.ic_e to R.drawable.ic_e,
            R.id.ic_f to R.drawable.ic_f, R.id.ic_g to R.drawable.ic_g
        )
        chords.forEach { (id, image) ->
            assertEquals(image, shadowOf(guitar.findViewById<ImageView>(id)!!.drawable).createdFromResId)
        }
        val strings = guitar.mBinding.run { listOf(gtView1, gtView2, gtView3, gtView4, gtView5, gtView6) }
        // The Dm click sets pos to 2 on all six strings.
        strings.forEach { assertEquals(2, it.pos) }

        // Dm sounds its own clips on strings 3 to 6.
        strings.forEach {
            val now = SystemClock.uptimeMillis()
            // A single down event at (5, 5) inside each string is enough to play it; no up event
            // follows.
            it.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        }
        val expected = listOf(
            R.raw.guitar_1, R.raw.guitar_1, R.raw.guitar_dm_1, R.raw.guitar_dm_2, R.raw.guitar_dm_3, R.raw.guitar_dm_4
        )
        // Players are created in touch order. Strings 1 and 2 play the plain guitar_1 clip under
        // Dm, and strings 3 to 6 play the Dm clips.
        assertEquals(expected, players.map { shadowOf(it).sourceResId })
        players.forEach { assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(it).state) }
    }

    @Test
    fun stringsLieOverTheGuitarOnScreenOnPhones() = onPhones(GuitarActivity::class.java, { listOf(it.mBinding.imgMain, it.mBinding.imgCenter) }) { guitar ->
        val picture = guitar.mBinding.imgCenter.inWindow()
        guitar.mBinding.run { listOf(gtView1, gtView2, gtView3, gtView4, gtView5, gtView6) }.forEach {
            assertInsideWindow(it)
            assertNotNull(it.background)
            assertTrue(picture.contains(it.inWindow()))
            // Each string is one sixth of the picture's height, within 1 px.
            assertEquals(picture.height() / 6.0, it.height.toDouble(), 1.0)
            val lines = ArrayList<Int>()
            // A Canvas subclass records the paint color of every drawLine. Drawing must produce at
            // least one line, and none of them may be fully transparent.
            it.draw(object : Canvas() {
                override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                    lines.add(paint.color)
                }
            })
            assertTrue(lines.isNotEmpty() && lines.all { color -> Color.alpha(color) > 0 })
        }
    }
}
