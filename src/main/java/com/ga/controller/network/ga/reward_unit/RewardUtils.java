/*
 * Holds at most one loaded rewarded ad and shows it when asked. loadReward fills the rewardedAd
 * field; showReward takes the ad out before showing it so it plays once, and a new load starts
 * when the ad closes or fails to show. The reward listener passed to show is what triggers
 * onRewarded, apart from the dismissal callback.
 */
package com.ga.controller.network.ga.reward_unit;

import android.app.Activity;
import android.util.Log;

import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.InternetUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * A rewarded ad, watched by the user's choice to unlock something. The reward callback runs only
 * when the user earns the reward; with no ad loaded nothing is unlocked and a new load starts.
 */
public class RewardUtils {
    public interface onReward {
        void onRewarded();
    }

    private static RewardUtils rewardUtils;
    private RewardedAd rewardedAd;

    private RewardUtils() {
    }

    public static RewardUtils getInstance() {
        if (rewardUtils == null) {
            rewardUtils = new RewardUtils();
        }
        return rewardUtils;
    }

    public void loadReward(Activity activity) {
        // Only an existing ad or no connection stops a load; the no-ads purchase and the
        // enable_ads flag are not checked here.
        if (rewardedAd != null || !InternetUtils.checkInternet(activity)) {
            return;
        }
        RewardedAd.load(activity, FirebaseQuery.getIdReward(activity), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("RewardUtils", "Ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    public void showReward(Activity activity, onReward mOnReward) {
        RewardedAd ad = rewardedAd;
        if (ad == null) {
            loadReward(activity);
            return;
        }
        // Cleared before show so a second tap during playback finds no ad and starts a load
        // instead of showing it again.
        rewardedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadReward(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                loadReward(activity);
            }
        });
        // The reward item's type and amount are ignored; only the fact of earning it is reported.
        ad.show(activity, rewardItem -> mOnReward.onRewarded());
    }
}
