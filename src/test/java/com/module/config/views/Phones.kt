package com.module.config.views

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opens the screen on phones of 360x640 dp and 411x891 dp (portrait), waits until Glide has shown
 * its images in these views, and hands the screen to the check.
 */
fun <A : Activity> onPhones(type: Class<A>, images: (A) -> List<ImageView>, check: (A) -> Unit) {
    listOf("w360dp-h640dp-port", "w411dp-h891dp-port").forEach { size ->
        RuntimeEnvironment.setQualifiers(size)
        val activity = Robolectric.buildActivity(type).setup().get()
        val loaded = { images(activity).all { it.drawable != null } }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!loaded()) Thread.sleep(10)
        }
        assertTrue("images shown on $size", loaded())
        check(activity)
    }
}

/** Where the view lies in its window. */
fun View.inWindow(): Rect {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/** The view has room and lies wholly inside its window. */
fun assertInsideWindow(view: View) {
    val window = Rect(0, 0, view.rootView.width, view.rootView.height)
    val bounds = view.inWindow()
    assertTrue("${view.resources.getResourceEntryName(view.id)} at $bounds in $window",
        !bounds.isEmpty && window.contains(bounds))
}
