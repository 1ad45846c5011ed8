/*
 * Checks the piano screen's keyboard and controls: touching and sounding a key, resizing,
 * scrolling by bar and arrows, room mode, note labels, the menu drawer, and the shared ExoPlayer
 * left untouched by a destroyed screen. The activity, its binding and its PianoView are field
 * initializers. JUnit 4 creates a new test instance for each method, so each test gets a fresh
 * screen. Taps go through click, which waits out the tap guard before performing the click.
 */
package com.module.config.views.activities.piano

import android.graphics.Canvas
import android.graphics.Paint
import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GravityCompat
import com.google.android.exoplayer2.Player
import com.module.config.R
import com.module.config.models.AudioModel
import com.module.config.piano_view.PianoView
import com.module.config.utils.Common
import com.module.config.utils.ExoPlayer
import com.module.config.views.activities.guitar.GuitarActivity
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.bases.ext.canTouch
import com.module.config.views.dialogs.AdjustDialog
import com.module.config.views.dialogs.KeyModeDialog
import com.module.config.views.dialogs.RemoveAdsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The piano screen's keyboard and controls.
 */
@RunWith(RobolectricTestRunner::class)
class NewPianoActivityTest {
    private val activity = Robolectric.buildActivity(NewPianoActivity::class.java).setup().get()
    private val binding = activity.mBinding
    private val pv: PianoView = binding.pv

    /**
     * Advances simulated main-looper time only. Nothing posted runs until this is called.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits out the app's 500 ms guard against double taps, whose last tap may be another test's. */
    private fun click(view: View) {
        // Polls in 100 ms steps until the guard allows touch. The extra 600 ms afterwards keeps
        // this tap clear of the guard window.
        while (!view.context.canTouch()) idle(100)
        idle(600)
        view.performClick()
    }

    /**
     * The first key of whiteKeys[1] serves as the gauge of key size.
     */
    private fun whiteKeyWidth() = pv.piano!!.whiteKeys[1][0].keyDrawable.bounds.width()

    /**
     * Maps bar progress from 0 to 100 onto the keyboard's overflow. For example, a total width of
     * 3000 and a view width of 1000 give 0.4 × 2000 = 800 at progress 40.
     */
    private fun scrollFor(progress: Int) = (progress / 100f * (pv.piano!!.totalPianoWidth - pv.width)).toInt()

    @Test
    fun touchPressesTheKeyAndPlaysItsSound() {
        val key = pv.piano!!.whiteKeys[4][0]
        val area = key.areaOfKey!![0]
        // Touch coordinates are relative to the view, and key areas are in keyboard coordinates,
        // so the current scroll is subtracted.
        val x = (area.centerX() - pv.scrollX).toFloat()
        pv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, area.centerY().toFloat(), 0))
        assertTrue(key.isPressed)
        // Reads the private audio object and then its SoundPool by reflection, so the shadow can
        // report which resource was played.
        val soundPool = ReflectionHelpers.getField<SoundPool>(ReflectionHelpers.getField(pv, "audio"), "soundPool")
        assertTrue(shadowOf(soundPool).wasResourcePlayed(R.raw.w40))
        pv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, area.centerY().toFloat(), 0))
        assertFalse(key.isPressed)
    }

    @Test
    fun plusAndMinusResizeTheKeysWithinBounds() {
        val start = whiteKeyWidth()
        click(binding.icAdd)
        // Plus makes the keys narrower.
        assertTrue(whiteKeyWidth() < start)
        repeat(3) { click(binding.icSub) }
        val smallest = whiteKeyWidth()
        // Three minus taps make the keys wider than at the start. The fourth leaves the width
        // unchanged, which shows the size has reached its limit.
        assertTrue(smallest > start)
        click(binding.icSub)
        assertEquals(smallest, whiteKeyWidth())
    }

    @Test
    fun barAndArrowsScrollTheKeyboard() {
        binding.sb.progress = 40
        assertEquals(scrollFor(40), pv.scrollX)
        click(binding.ivNextArrow)
        // Each small arrow moves the bar by 5 points: 40 becomes 45, then two back taps give 35.
        assertEquals(scrollFor(45), pv.scrollX)
        click(binding.ivPreArrow)
        click(binding.ivPreArrow)
        assertEquals(scrollFor(35), pv.scrollX)
        // The outer arrows jump to the ends, and only the tapped one pulses.
        click(binding.ivRightArrow)
        assertEquals(scrollFor(100), pv.scrollX)
        assertNull(binding.ivLeftArrow.animation)
        click(binding.ivLeftArrow)
        assertEquals(0, pv.scrollX)
    }

    @Test
    fun aClosedPianoLeavesTheSharedPlayerAlone() {
        val songs = arrayListOf(AudioModel("Alpha", "/sdcard/Alpha.mp3", 1_000), AudioModel("Beta", "/sdcard/Beta.mp3", 1_000))
        Common.setListMusic(activity, songs)
        // Every media file is reported as 1000 ms long, so a song ends within the 1100 ms waited
        // below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        ExoPlayer.player = null
        // Runs a second piano screen through its whole lifecycle before the shared player is used.
        Robolectric.buildActivity(NewPianoActivity::class.java).setup().pause().stop().destroy()

        // Another screen plays a song through the shared player to its end.
        ExoPlayer.startMusic(0, songs)
        idle(1_100)
        assertEquals(Player.STATE_ENDED, ExoPlayer.getPlayer().playbackState)
    }

    @Test
    fun roomModeAndNotesSwitchChangeTheView() {
        val height = pv.piano!!.whiteKeys[1][0].keyDrawable.bounds.height()
        click(binding.icRoom)
        assertEquals(View.GONE, binding.rltTop.visibility)
        // Room mode hides the top bar and makes the keys taller.
        assertTrue(pv.piano!!.whiteKeys[1][0].keyDrawable.bounds.height() > height)

        val texts = ArrayList<String>()
        // The canvas records only the strings passed to drawText and draws nothing.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts.add(text)
            }
        }
        binding.includeNav.swNotes.isChecked = true
        pv.draw(canvas)
        // With notes on, the labels include the lowest key, middle C and the highest key.
        assertTrue(texts.containsAll(listOf("A0", "C4", "C8")))
        texts.clear()
        binding.includeNav.swNotes.isChecked = false
        pv.draw(canvas)
        assertTrue(texts.isEmpty())
    }

    @Test
    fun menuDrawerRowsOpenTheirDialogsAndScreens() {
        click(binding.lnMenu)
        // The drawer slides in as the screen redraws, which the test does step by step.
        repeat(20) {
            idle(50)
            // computeScroll is called by hand after each time step, so the drawer's slide advances
            // without real frames.
            binding.drawerLayout.computeScroll()
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.END))

        click(binding.includeNav.tvAdjust)
        assertTrue(ShadowDialog.getLatestDialog() is AdjustDialog)
        click(binding.includeNav.tvRemoveAds)
        assertTrue(ShadowDialog.getLatestDialog() is RemoveAdsDialog)
        click(binding.includeNav.tvChangeLanguage)
        val language = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The language screen must be told that it was opened from settings.
        assertTrue(language.getBooleanExtra("OPEN_FROM_SETTINGS", false))

        click(binding.lnInstrument)
        val keyMode = ShadowDialog.getLatestDialog() as KeyModeDialog
        click(keyMode.mBinding.lnGuitar)
        assertEquals(GuitarActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
