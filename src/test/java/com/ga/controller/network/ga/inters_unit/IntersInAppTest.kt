package com.ga.controller.network.ga.inters_unit

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * With no interstitial loaded, the callback that lets the user go on runs at once.
 */
@RunWith(RobolectricTestRunner::class)
class IntersInAppTest {
    @Test
    fun noAdRunsTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var goneOn = false
        IntersInApp.getInstance().showIntersInScreen(activity) { goneOn = true }
        assertTrue(goneOn)
    }
}
