/*
 * Follows the app's start through the splash screen. A first start goes through language choice
 * and onboarding to the purchase screen and leaves the app in French. Onboarding goes to the main
 * screen instead when the purchase screen is turned off in preferences. A later start goes
 * straight to the piano screen, and an offline start shows the no-internet dialog. Each screen is
 * built from the intent the previous one started.
 */
package com.module.config.views.activities.splash

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.module.config.R
import com.module.config.app.GlobalApp
import com.module.config.notification.NotificationHelper
import com.module.config.utils.Common
import com.module.config.views.activities.iap.IapActivity
import com.module.config.start.texts
import com.module.config.views.activities.language.LanguageActivity
import com.module.config.views.activities.language.choose
import com.module.config.views.activities.main.MainActivity
import com.module.config.views.activities.on_boarding.OnBoardActivity
import com.module.config.views.activities.piano.NewPianoActivity
import com.module.config.views.dialogs.NoInternetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Five seconds of main-looper time, run after each step so that delayed navigation and page
     * changes happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        return splash
    }

    /** Runs onboarding from its first page, tapping Next on each, and returns where it leads. */
    private fun finishOnBoarding(onBoard: OnBoardActivity): String? {
        val pager = onBoard.requireViewById<ViewPager2>(R.id.vp_on_boarding)
        // The pager has six pages. Five Next taps move it to pages 1 to 5, and a sixth tap leaves
        // onboarding.
        for (page in 1..5) {
            onBoard.requireViewById<View>(R.id.tv_next).performClick()
            idle()
            assertEquals(page, pager.currentItem)
        }
        onBoard.requireViewById<View>(R.id.tv_next).performClick()
        idle()
        assertTrue(onBoard.isFinishing)
        return shadowOf(onBoard).nextStartedActivity.component?.className
    }

    @Test
    fun firstStartGoesThroughLanguageAndOnboardingToPurchase() {
        // The manifest's GlobalApp ran first and made the notification channel.
        assertSame(app, GlobalApp.getContext())
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(NotificationHelper.CHANNEL_ID))
        val splash = startSplash()
        // A first start goes to language choice and closes the splash screen.
        val toLanguage = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, toLanguage.component?.className)
        assertTrue(splash.isFinishing)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        language.choose("fr")
        // After a choice on first start, the language screen goes on to onboarding.
        val toOnBoard = shadowOf(language).nextStartedActivity
        assertEquals(OnBoardActivity::class.java.name, toOnBoard.component?.className)

        val onBoard = Robolectric.buildActivity(OnBoardActivity::class.java, toOnBoard).setup().get()
        idle()
        // French text on onboarding shows the choice was already applied.
        assertTrue(texts(onBoard.window.decorView).containsAll(listOf("Jouez d'un vrai piano", "Continuer")))
        assertEquals(IapActivity::class.java.name, finishOnBoarding(onBoard))
        // Finishing onboarding stores both flags as true.
        assertTrue(Common.getCheck(app, "start_app_open_main"))
        assertTrue(Common.getCheck(app, "check_start_iap"))
        // A new main screen, built without an intent, still shows French tab names, so the choice
        // was stored and not only passed along.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(texts(main.window.decorView).containsAll(listOf("Apprendre", "Bibliothèque", "Jouer du piano")))
    }

    @Test
    fun onboardingGoesToMainWhenThePurchaseScreenIsOff() {
        // commit() writes at once, so the flag is in place before onboarding is built.
        app.getSharedPreferences("firebase_query", Context.MODE_PRIVATE).edit()
            .putBoolean("enable_show_iap", false).commit()
        // Opens onboarding directly, skipping the splash and language screens.
        val onBoard = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        idle()
        assertEquals(MainActivity::class.java.name, finishOnBoarding(onBoard))
    }

    @Test
    fun secondStartTakesTheReopenPath() {
        // With this flag set, as it is after a finished onboarding, splash goes to the piano
        // screen.
        Common.setCheck(app, "start_app_open_main", true)
        val splash = startSplash()
        assertEquals(NewPianoActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun offlineStartShowsTheNoInternetDialog() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        // With no active network, the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // setup() alone, without idle, already shows the dialog.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NoInternetDialog && dialog.isShowing)

        // Retry keeps it while offline and closes it once the connection is back.
        val retry = dialog.requireViewById<View>(R.id.tv_retry)
        // While offline, the retry tap leaves the dialog up.
        retry.performClick()
        assertTrue(dialog.isShowing)
        // Time passes between the two retry taps, as the other tests leave between taps.
        idle()
        // Restoring the saved network info brings the connection back.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        retry.performClick()
        assertFalse(dialog.isShowing)
    }
}
