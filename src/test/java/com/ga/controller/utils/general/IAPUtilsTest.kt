/*
 * Two Robolectric tests of the purchase flow through IapActivity. The first checks the price
 * labels once the looper has run, then taps the yearly row. It expects no-ads to stay off and the
 * screen to stay open. The second opens StyleActivity first and reports a paid yearly purchase. It
 * checks that no-ads is on and SplashActivity is started. After a pause and resume, the VIP icon
 * and a freshly shown in-app banner must be gone.
 */
package com.ga.controller.utils.general

import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.ga.controller.network.ga.banner_unit.BannerInApp
import com.ga.controller.query.FirebaseQuery
import com.module.config.views.activities.iap.IapActivity
import com.module.config.views.activities.splash.SplashActivity
import com.module.config.views.activities.style.StyleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The purchase screen shows the store's prices; only a paid purchase sets no-ads.
 */
@RunWith(RobolectricTestRunner::class)
class IAPUtilsTest {
    /**
     * A getter, so each use reads the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun pricesShowAndAPurchaseStaysUnpaid() {
        val iap = Robolectric.buildActivity(IapActivity::class.java).setup().get()
        // The prices are checked only after the looper has run the work that setup queued.
        looper.idle()
        assertEquals("990000 VND/Year", iap.mBinding.tvYearly.text.toString())
        assertEquals("129000 VND/Month", iap.mBinding.tvMonthly.text.toString())

        // The extra second keeps the tap outside the touch interval that canTouch enforces.
        looper.idleFor(Duration.ofSeconds(1))
        iap.mBinding.lnYearly.performClick()
        looper.idle()
        // The tap alone starts a purchase that is never reported as paid, so no-ads stays false
        // and the screen does not finish.
        assertFalse(PurchaseUtils.isNoAds(iap))
        assertFalse(iap.isFinishing)
    }

    @Test
    fun aPaidPurchaseSetsNoAdsSoBannersAndVipGo() {
        val style = Robolectric.buildActivity(StyleActivity::class.java).setup()
        assertEquals(View.VISIBLE, style.get().mBinding.icVip.visibility)
        val iap = Robolectric.buildActivity(IapActivity::class.java).setup().get()
        looper.idle()

        BillingClient.reportPurchaseForTest(PurchaseUtils.getIdYear())
        assertTrue(PurchaseUtils.isNoAds(iap))
        // nextStartedActivity gives the intent this activity started, which must target
        // SplashActivity after the purchase.
        assertEquals(SplashActivity::class.java.name, shadowOf(iap).nextStartedActivity.component!!.className)

        // The icon is checked after a pause and resume, which is when StyleActivity is expected to
        // redraw for no-ads.
        style.pause().resume()
        assertEquals(View.GONE, style.get().mBinding.icVip.visibility)
        // Hidden at once, with no ad request (a no-fill would hide it only once the looper runs).
        val lnBanner = style.get().mBinding.lnBanner.apply { visibility = View.VISIBLE }
        BannerInApp.getInstance().showBanner(style.get(), lnBanner, FirebaseQuery.getIdBannerGA(iap))
        assertEquals(View.GONE, lnBanner.visibility)
    }
}
