/*
 * Checks that tapping the bottom tab rows moves the main screen's pager: learn goes to page 1,
 * library to page 2, and instrument back to page 0. After each tap, one second of main-looper time
 * is run so that posted work finishes before the page is read.
 */
package com.module.config.views.activities.main

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.module.config.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsSwitchPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.requireViewById<ViewPager2>(R.id.viewpager)
        fun tap(id: Int) {
            main.requireViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        tap(R.id.ln_learn)
        assertEquals(1, pager.currentItem)
        tap(R.id.ln_library)
        assertEquals(2, pager.currentItem)
        tap(R.id.ln_instrument)
        assertEquals(0, pager.currentItem)
    }
}
