/*
 * Checks that tapping each of the eleven saxophone keys creates a MediaPlayer that plays that
 * key's raw sound. It also checks that every key lies inside the window on phone screens. A create
 * listener collects the players in the order they are made, so the nth tap is matched to the nth
 * sound.
 */
package com.module.config.views.activities.saxophone

import android.media.MediaPlayer
import android.view.View
import com.module.config.R
import com.module.config.views.assertInsideWindow
import com.module.config.views.onPhones
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SaxophoneActivityTest {
    @Test
    fun eachKeyPlaysItsSound() {
        // Gives every data source 500 ms of media, because shadow players need media info for each
        // source they are handed.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        val players = ArrayList<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val sax = Robolectric.buildActivity(SaxophoneActivity::class.java).setup().get()

        val keys = listOf(
            R.id.ic_sax_1, R.id.ic_sax_2, R.id.ic_sax_3, R.id.ic_sax_4, R.id.ic_sax_5, R.id.ic_sax_6,
            R.id.ic_sax_7, R.id.ic_sax_8, R.id.ic_sax_9, R.id.ic_sax_10, R.id.ic_sax_11
        )
        // Taps keys 1 to 11 in order, once each.
        keys.forEach { sax.findViewById<View>(it)!!.performClick() }

        val sounds = listOf(
            R.raw.saxophone_1, R.raw.saxophone_2, R.raw.saxophone_3, R.raw.saxophone_4, R.raw.saxophone_5,
            R.raw.saxophone_6, R.raw.saxophone_7, R.raw.saxophone_8, R.raw.saxophone_9, R.raw.saxophone_10,
            R.raw.saxophone_11
        )
        // One player is created per tap, in tap order, and each is loaded with the matching raw
        // resource.
        assertEquals(sounds, players.map { shadowOf(it).sourceResId })
        // Checks that each sound is playing, not only loaded.
        players.forEach { assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(it).state) }
    }

    /**
     * onPhones is handed the top and centre images through its second argument, and the block
     * asserts that each of the eleven keys sits inside the window.
     */
    @Test
    fun keysStayOnScreenOnPhones() = onPhones(SaxophoneActivity::class.java, { listOf(it.mBinding.imgTop, it.mBinding.imgCenter) }) { sax ->
        sax.mBinding.run { listOf(icSax1, icSax2, icSax3, icSax4, icSax5, icSax6, icSax7, icSax8, icSax9, icSax10, icSax11) }
            .forEach { assertInsideWindow(it) }
    }
}
