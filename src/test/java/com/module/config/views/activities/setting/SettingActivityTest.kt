/*
 * Checks the settings screen's rows. Each row opens its screen, chooser or dialog. A language
 * picked from settings is applied when settings comes back. Sending feedback with no mail app
 * shows a toast and keeps the dialog open. Every tap is followed by a second of main-looper time.
 */
package com.module.config.views.activities.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.module.config.R
import com.module.config.utils.LanguageUtils
import com.module.config.views.activities.challenge_game.ChallengeGameActivity
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.language.choose
import com.module.config.start.texts
import com.module.config.views.dialogs.FeedbackDialog
import com.module.config.views.dialogs.RateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Built when the test class is instantiated, which JUnit does for each test, so each test
     * starts from a new screen.
     */
    private val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
    /**
     * Read through the controller on every use, because the language test gets a rebuilt activity
     * after restart.
     */
    private val setting get() = controller.get()

    /** Taps a view, then lets time pass so the next tap is not taken for a double tap. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Returns the activity the tap started, or null when the tap only showed a dialog.
     */
    private fun tapRow(id: Int): Intent? {
        tap(setting.requireViewById(id))
        return shadowOf(setting).nextStartedActivity
    }

    @Test
    fun rowsOpenTheirScreensAndDialogs() {
        assertEquals(ChallengeGameActivity::class.java.name, tapRow(R.id.rlt_ranking)?.component?.className)
        assertEquals(IapActivity::class.java.name, tapRow(R.id.rlt_premium)?.component?.className)
        // Share goes through a chooser rather than straight to an activity.
        assertEquals(Intent.ACTION_CHOOSER, tapRow(R.id.ln_share)?.action)
        assertNull(tapRow(R.id.ln_rate))
        assertTrue(ShadowDialog.getLatestDialog() is RateAppDialog)
        assertNull(tapRow(R.id.ln_feedback))
        assertTrue(ShadowDialog.getLatestDialog() is FeedbackDialog)
    }

    @Test
    fun languageChosenFromSettingsIsAppliedOnReturn() {
        val before = setting
        val toLanguage = tapRow(R.id.ln_language)!!
        // Settings is paused and stopped as if the language screen covered it.
        controller.pause().stop()
        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        language.choose("ja")
        // When opened from settings, the language screen just finishes and starts no other screen.
        assertTrue(language.isFinishing)
        assertNull(shadowOf(language).nextStartedActivity)

        // Brings settings back to the front, then runs the posted work so it rebuilds in the new
        // language.
        controller.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings screen is rebuilt in the new language.
        assertNotSame(before, setting)
        assertEquals("ja", LanguageUtils.getLanguage(setting))
        // Both the stored language and the resources' locale are now Japanese.
        assertEquals("ja", setting.resources.configuration.locales[0].language)
        assertTrue("設定" in texts(setting.window.decorView))
    }

    @Test
    fun feedbackWithoutAMailAppAsksToInstallOne() {
        // Makes startActivity throw ActivityNotFoundException when no activity resolves the
        // intent, so no mail app is found.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tapRow(R.id.ln_feedback)
        val dialog = ShadowDialog.getLatestDialog() as FeedbackDialog
        // Enters some feedback text before sending.
        dialog.requireViewById<EditText>(R.id.edt_feedback).setText("More songs")
        tap(dialog.requireViewById(R.id.btn_feedback))
        // The failed send shows the install-a-mail-app toast and leaves the dialog open.
        assertEquals(setting.getString(R.string.install_application_email), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }
}
