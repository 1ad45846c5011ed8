/*
 * Checks that on both two-keyboard screens the bar scrolls only the first keyboard and the centre
 * right arrow scrolls only the second. The same check is run against the bindings of
 * TwoKeyActivity and DoubleKeyActivity.
 */
package com.module.config.views.activities.piano.activityPiano

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import com.module.config.piano_view.PianoViewDouble
import com.module.config.views.bases.ext.canTouch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * On both two-keyboard screens each bar and its arrows scroll only their own keyboard.
 */
@RunWith(RobolectricTestRunner::class)
class TwoKeyboardsTest {
    private fun check(pv1: PianoViewDouble, pv2: PianoViewDouble, sb: SeekBar, rightArrowCenter: View) {
        // Progress 50 should put the first keyboard halfway along its overflow. For example, a
        // width of 2000 in a 1000 px view gives a scroll of 500.
        val half1 = (0.5f * (pv1.piano!!.totalPianoWidth - pv1.width)).toInt()
        sb.progress = 50
        // The keyboard must be wider than its view, or a scroll of zero would pass unnoticed.
        assertTrue(half1 > 0)
        assertEquals(half1, pv1.scrollX)
        assertEquals(0, pv2.scrollX)

        // Waits out the app's 500 ms guard against double taps, whose last tap may be another test's.
        while (!sb.context.canTouch()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rightArrowCenter.performClick()
        // The centre right arrow jumps the second keyboard to its right end and leaves the first
        // where the bar put it.
        assertEquals(pv2.piano!!.totalPianoWidth - pv2.width, pv2.scrollX)
        assertEquals(half1, pv1.scrollX)
    }

    @Test
    fun eachBarScrollsOnlyItsOwnKeyboard() {
        Robolectric.buildActivity(TwoKeyActivity::class.java).setup().get().mBinding.run {
            check(pv1, pv2, sb, ivRightArrowCenter)
        }
        Robolectric.buildActivity(DoubleKeyActivity::class.java).setup().get().mBinding.run {
            check(pv1, pv2, sb, ivRightArrowCenter)
        }
    }
}
