/*
 * Builds the piano screen first and leaves it behind the style screen, then taps the fourth style.
 * After a pause and resume, the piano's keys must be drawn from that style's bitmaps.
 */
package com.module.config.views.activities.style

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import com.module.config.piano_view.entity.Piano
import com.module.config.views.activities.piano.NewPianoActivity
import com.module.config.views.bases.ext.canTouch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A style chosen in StyleActivity is the one the piano draws when it comes back.
 */
@RunWith(RobolectricTestRunner::class)
class StyleActivityTest {
    @Test
    fun chosenStyleShowsOnThePiano() {
        val piano = Robolectric.buildActivity(NewPianoActivity::class.java).setup()
        val style = Robolectric.buildActivity(StyleActivity::class.java).setup().get()
        // Waits out the app's 500 ms guard against double taps, whose last tap may be another test's.
        while (!style.canTouch()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Position 3 is the fourth style, matched below by index 3 in the bitmap manager.
        style.mBinding.rcvStyle.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewPianoActivity::class.java.name, next.component!!.className)

        // Pausing and resuming makes the running piano pick up the new style.
        piano.pause().resume()
        val key = piano.get().mBinding.pv.piano!!.whiteKeys[1][2]
        // The key's unpressed state drawable must hold the very bitmap object the manager keeps
        // for style 3 at index 2, checked by identity.
        assertSame(Piano.BitmapManager.getWhiteKeyUnpressedBitmaps(3)[2], ((key.keyDrawable as StateListDrawable).getStateDrawable(0) as BitmapDrawable).bitmap)
    }
}
