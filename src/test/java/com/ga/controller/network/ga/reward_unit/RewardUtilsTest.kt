/*
 * Opens ChallengeGameActivity, finds its EasyFragment and runs the watch-ad flow twice. The first
 * pass has no rewarded ad loaded, and imgMain2 must stay visible. The second pass comes after the
 * next load is made to fill and RewardUtils loads, and imgMain2 must then be gone.
 */
package com.ga.controller.network.ga.reward_unit

import android.os.Looper
import android.view.View
import com.google.android.gms.ads.rewarded.RewardedAd
import com.module.config.views.activities.challenge_game.ChallengeGameActivity
import com.module.config.views.dialogs.WatchAdsDialog
import com.module.config.views.fragment_challenge.EasyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A locked challenge level unlocks only when a rewarded ad is watched to its end.
 */
@RunWith(RobolectricTestRunner::class)
class RewardUtilsTest {
    private fun tap(view: View) {
        // Advancing the clock by a second keeps each tap clear of the 500 ms window in which
        // canTouch drops a repeated touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        // Idling runs the work the click queued, such as showing the dialog, before the next step
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyAnEarnedRewardUnlocks() {
        val activity = Robolectric.buildActivity(ChallengeGameActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val easy = activity.supportFragmentManager.fragments.filterIsInstance<EasyFragment>().first()
        val watchAd = {
            tap(easy.mBinding.layout2)
            tap((ShadowDialog.getLatestDialog() as WatchAdsDialog).mBinding.tvWatchAds)
        }

        watchAd()
        assertEquals(View.VISIBLE, easy.mBinding.imgMain2.visibility)

        // Only after a filled load does the second pass expect imgMain2 to be gone.
        RewardedAd.fillNextLoadForTest()
        RewardUtils.getInstance().loadReward(activity)
        shadowOf(Looper.getMainLooper()).idle()
        watchAd()
        assertEquals(View.GONE, easy.mBinding.imgMain2.visibility)
    }
}
