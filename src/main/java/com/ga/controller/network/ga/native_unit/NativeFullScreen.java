/*
 * Loads one native ad for the full-screen unit and puts it into the caller's container as a
 * headline-only NativeAdView built in code. The caller learns the outcome through onResultNative:
 * onLoaded once the ad is in place, onFailed when the gate refuses or the load fails, and
 * onClicked on a click. The container's visibility is never changed here.
 */
package com.ga.controller.network.ga.native_unit;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A full-screen native ad (the onboarding ad pages). onFailed runs when no ad is shown (no-ads
 * bought, ads off, offline, or the load failed); the caller hides its page content then.
 */
public class NativeFullScreen {
    /**
     * For one showNative call either onLoaded or onFailed runs; onClicked can only follow
     * onLoaded.
     */
    public interface onResultNative {
        void onLoaded();

        void onFailed();

        void onClicked();
    }

    private static NativeFullScreen nativeFullScreen;

    private NativeFullScreen() {
    }

    public static NativeFullScreen getInstance() {
        if (nativeFullScreen == null) {
            nativeFullScreen = new NativeFullScreen();
        }
        return nativeFullScreen;
    }

    public void showNative(Activity activity, ViewGroup container, onResultNative result) {
        // Same gate as the other units: nothing is requested when no-ads is bought, enable_ads is
        // true or the device is offline.
        if (PurchaseUtils.isNoAds(activity) || FirebaseQuery.getEnableAds(activity)
                || !InternetUtils.checkInternet(activity)) {
            result.onFailed();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, FirebaseQuery.getIdNativeFull(activity))
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    adView.addView(headline);
                    // The headline is registered on the ad view before setNativeAd so the SDK ties
                    // that asset to the ad.
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(nativeAd);
                    // Clearing first leaves only this ad in the container if the page asked
                    // before.
                    container.removeAllViews();
                    container.addView(adView);
                    result.onLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("NativeFullScreen", "Ad failed to load: " + loadAdError.getMessage());
                        result.onFailed();
                    }

                    @Override
                    public void onAdClicked() {
                        result.onClicked();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
