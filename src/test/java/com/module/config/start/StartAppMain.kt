package com.module.config.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.module.config.R
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.on_boarding.OnBoardActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start: runs the app as Android does (the manifest's Application, then its launcher
 * activity), lets each screen's start-up run, and prints every screen it reaches with its visible
 * texts. Where a screen waits for the user, it taps that screen's button that goes on.
 * Not a test: run it with `mvn test -Dtest=StartAppMain -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppMain {
    private val goOnButton = mapOf<Class<*>, Int>(
        LanguageActivity::class.java to R.id.iv_done,
        OnBoardActivity::class.java to R.id.tv_next,
    )

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            idle()
            println("\n== ${type.simpleName}: ${texts(activity.window.decorView).joinToString(" | ")}")
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach {
                println("   dialog ${it.javaClass.simpleName}: ${texts(it.window!!.decorView).joinToString(" | ")}")
            }
            var next = shadowOf(activity).nextStartedActivity
            val button = goOnButton[type]
            var taps = 0
            while (next == null && button != null && taps++ < 10) {
                activity.requireViewById<View>(button).performClick()
                idle()
                next = shadowOf(activity).nextStartedActivity
                if (next == null) println("   -> ${texts(activity.window.decorView).joinToString(" | ")}")
            }
            intent = next
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
}

/** The texts a user sees under this view. */
internal fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // Only what is on screen: a pager's other pages lie outside the window.
    view is TextView && view.getGlobalVisibleRect(Rect()) ->
        listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
