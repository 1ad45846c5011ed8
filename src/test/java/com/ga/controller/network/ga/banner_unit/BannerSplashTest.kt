/*
 * Robolectric tests that drive BannerSplash and BannerBackup against a plain Activity whose
 * content is a LinearLayout holding a shimmer view. Each splash test counts how often the move-on
 * callback ran. Branches that settle without loading must reach 1 before showBanner returns. The
 * branch that loads reaches 1 only after the main looper is idled. Preferences written through
 * prefs choose which branch is taken.
 */
package com.ga.controller.network.ga.banner_unit

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.ga.controller.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The splash banner lets the splash move on in every branch, once; a screen's backup
 * banner loads and, finding no ad, clears its shimmer and container.
 */
@RunWith(RobolectricTestRunner::class)
class BannerSplashTest {
    private lateinit var activity: Activity
    private lateinit var lnBanner: LinearLayout
    /**
     * A new value for each test, since JUnit builds a fresh instance for every test method.
     */
    private var moves = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        lnBanner = LinearLayout(activity)
        // The shimmer carries R.id.shimmer_banner so the tests can find it by id and read its
        // visibility afterwards.
        lnBanner.addView(ShimmerFrameLayout(activity).apply { id = R.id.shimmer_banner })
        activity.setContentView(lnBanner)
    }

    /**
     * commit() writes synchronously, so the value is stored before showBanner runs.
     */
    private fun prefs(name: String) = activity.getSharedPreferences(name, Context.MODE_PRIVATE).edit()

    private fun showBanner(): Int {
        BannerSplash.getInstance().showBanner(activity, lnBanner) { moves++ }
        // Returns the count right after the call, so a result of 1 means the callback ran
        // synchronously.
        return moves
    }

    @Test
    fun noAdsMovesOnAtOnce() {
        prefs("purchase_utils").putBoolean("no_ads", true).commit()
        assertEquals(1, showBanner())
        assertEquals(View.GONE, lnBanner.visibility)
    }

    @Test
    fun adsOffMovesOnAtOnce() {
        prefs("firebase_query").putBoolean("enable_ads", true).commit()
        assertEquals(1, showBanner())
    }

    @Test
    fun bannerOffMovesOnAtOnce() {
        prefs("firebase_query").putBoolean("enable_banner", false).commit()
        assertEquals(1, showBanner())
    }

    @Test
    fun offlineMovesOnAtOnce() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(1, showBanner())
        assertEquals(View.GONE, lnBanner.visibility)
    }

    @Test
    fun bannerOnMovesOnWhenTheLoadFindsNoAd() {
        // A result of 0 shows the callback waits for the load; idling the looper lets the no-ad
        // result arrive.
        assertEquals(0, showBanner())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, moves)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer_banner)!!.visibility)
    }

    @Test
    fun backupBannerLoadsAndHidesWhenNoNetworkFills() {
        // The backup banner takes no callback, so only the views' visibility shows the outcome.
        BannerBackup.getInstance().showBanner(activity, lnBanner)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.shimmer_banner)!!.visibility)
        assertEquals(View.GONE, lnBanner.visibility)
    }
}
