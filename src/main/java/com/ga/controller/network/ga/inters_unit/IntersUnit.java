/*
 * Keeps at most one loaded interstitial per subclass instance and shows it on demand.
 * loadIntersInScreen fills the interstitialAd field when it is empty and ads are allowed.
 * showIntersInScreen takes the ad out of the field before showing it, so it is shown once, and
 * starts the next load after the user goes on. Subclasses only supply the ad-unit id.
 */
package com.ga.controller.network.ga.inters_unit;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ga.controller.controller.callback;
import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * An interstitial between two screens. The callback that lets the user go on always runs once:
 * after the ad closes, or at once when no ad is shown (no-ads bought, ads off, offline, none loaded).
 */
public abstract class IntersUnit {
    private InterstitialAd interstitialAd;

    abstract String getAdUnitId(Context context);

    /**
     * Ads are allowed only when no-ads is not bought, enable_ads is false and the device is
     * online.
     */
    private static boolean adsAllowed(Context context) {
        return !PurchaseUtils.isNoAds(context) && !FirebaseQuery.getEnableAds(context)
                && InternetUtils.checkInternet(context);
    }

    public void loadIntersInScreen(Activity activity) {
        // A loaded ad is kept rather than replaced, so repeated calls on one screen make no new
        // requests.
        if (interstitialAd != null || !adsAllowed(activity)) {
            return;
        }
        InterstitialAd.load(activity, getAdUnitId(activity), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("IntersUnit", "Ad failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    public void showIntersInScreen(Activity activity, callback mCallBack) {
        InterstitialAd ad = interstitialAd;
        // The gate is checked again here, so an ad loaded before a no-ads purchase is not shown
        // after it.
        if (ad == null || !adsAllowed(activity)) {
            mCallBack.onChangeScreen();
            loadIntersInScreen(activity);
            return;
        }
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                mCallBack.onChangeScreen();
                loadIntersInScreen(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // No reload here; the field is already empty, so the next show call goes on at
                // once and loads then.
                mCallBack.onChangeScreen();
            }
        });
        ad.show(activity);
    }
}
