package com.module.config.views.activities.play_game

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import com.module.config.R
import com.module.config.piano_view.framesUntil
import com.module.config.piano_view.idleFor
import com.module.config.piano_view.playRound
import com.module.config.piano_view.runFor
import com.module.config.piano_view.tap
import com.module.config.piano_view.tapKey
import com.module.config.views.activities.choose_level.ChooseLevelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PlayGameActivityTest {
    @Test
    fun theCountdownStartsTheSongAKeyOnTheLineScoresAMissDoesNotAndTheEndShowsStars() {
        ShadowChoreographer.setPaused(true) // animations move only as the test lets time pass
        val app = RuntimeEnvironment.getApplication()
        val choose = Robolectric.buildActivity(
            ChooseLevelActivity::class.java,
            Intent(app, ChooseLevelActivity::class.java).putExtra("position_learn", 0).putExtra("name_image_learn", "Bad Style")
        ).setup().get()
        choose.mBinding.tvStart.tap()
        val game = Robolectric.buildActivity(PlayGameActivity::class.java, shadowOf(choose).nextStartedActivity).setup().get()
        val b = game.mBinding

        idleFor(4100)
        b.pv.framesUntil(1) // the keyboard builds its keys when drawn
        assertEquals(View.GONE, b.lnFirst.visibility)
        // Bad Style's first note, D4 (white group 4, position 1), then its second, E4 (position 2),
        // fall onto the line.
        assertTrue(b.view.framesUntil { b.view.isButtonTouchingBottom(4, 1) })
        b.pv.tapKey(4, 1, false)
        assertEquals("10", b.tvAddScore.text.toString())
        assertTrue(b.view.framesUntil { b.view.isButtonTouchingBottom(4, 2) })
        b.pv.tapKey(4, 2, false)
        assertEquals("20", b.tvAddScore.text.toString())
        // The hit's light: only its spread is shaded, its halo rings take the paint's own colour.
        val shaders = ArrayList<Shader?>()
        b.view.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                shaders.add(paint.shader)
            }
        })
        assertEquals(1, shaders.count { it != null })
        b.pv.tapKey(4, 0, false) // C4 is no note of the song
        assertEquals("20", b.tvAddScore.text.toString())

        idleFor(14000)
        assertEquals(View.VISIBLE, b.lnEndGame.visibility)
        assertEquals("20", b.tvScore.text.toString())
        // 20 of 160 points: one star
        assertEquals(R.drawable.star_on, shadowOf(b.star1.drawable).createdFromResId)
        assertEquals(R.drawable.star_off, shadowOf(b.star2.drawable).createdFromResId)
        assertEquals(R.drawable.star_off, shadowOf(b.star3.drawable).createdFromResId)
    }

    /** Opens Bad Style's game at speed 1, its animations moving only as the test lets time pass. */
    private fun openBadStyle(): ActivityController<PlayGameActivity> {
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayGameActivity::class.java)
            .putExtra("position_learn_game", 0).putExtra("name_learn", "Bad Style").putExtra("game_speed", 1)
        return Robolectric.buildActivity(PlayGameActivity::class.java, intent).setup()
    }

    @Test
    fun pauseHoldsTheRoundAndRetryPlaysTheSongOnceMore() {
        val app = RuntimeEnvironment.getApplication()
        val b = openBadStyle().get().mBinding
        idleFor(4100)
        b.pv.framesUntil(1)
        idleFor(3000)

        // Paused for longer than the song has left, the round waits; Continue lets it end.
        b.icPause.performClick()
        idleFor(20000)
        assertEquals(View.GONE, b.lnEndGame.visibility)
        b.lnContinue.tap()
        idleFor(12000)
        assertEquals(View.VISIBLE, b.lnEndGame.visibility)

        b.tvRetry.performClick()
        assertEquals(16, b.playRound())
        assertTrue(b.tvAddScore.text.toString().toInt() in 10..160)
        // The hit and miss flashes over the notes are light tints the notes show through.
        for (flash in listOf(R.drawable.color_true, R.drawable.color_false)) {
            val image = ImageIO.read(app.resources.openRawResource(flash))
            assertTrue((0 until image.width).all { x -> (0 until image.height).all { y -> image.getRGB(x, y) ushr 24 < 0x80 } })
        }
    }

    @Test
    fun aRoundLeftForAnotherScreenStartsAgainOnReturnAndTheOldOneNeverEnds() {
        val game = openBadStyle()
        val b = game.get().mBinding
        runFor(4100 + 11000) // Bad Style's round lasts 13 s
        game.pause().resume()
        runFor(3000) // the left round would have ended by now
        assertEquals(View.GONE, b.lnEndGame.visibility)
        runFor(4000 + 13000)
        assertEquals(View.VISIBLE, b.lnEndGame.visibility)
    }
}
