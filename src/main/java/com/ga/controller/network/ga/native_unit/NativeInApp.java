/*
 * Loads a native ad with the ad-unit id the caller passes, builds its view in code and shows it in
 * the caller's container. The view is a vertical column with the headline and, for a positive
 * layoutType, the body, both registered on the NativeAdView before the ad is bound. Results go
 * back through resultNative as failures, impressions and clicks; success itself has no callback,
 * only the container turning visible.
 */
package com.ga.controller.network.ga.native_unit;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A native ad in the caller's container. The container is hidden and onFailed runs when no ad is
 * shown (no-ads bought, ads off, offline, or the load failed).
 */
public class NativeInApp {
    private static NativeInApp nativeInApp;

    private NativeInApp() {
    }

    public static NativeInApp getInstance() {
        if (nativeInApp == null) {
            nativeInApp = new NativeInApp();
        }
        return nativeInApp;
    }

    /** layoutType 0 shows the headline only; the larger layouts add the body. */
    public void showNative(Activity activity, ViewGroup container, int layoutType, String idNative, resultNative result) {
        // Same gate as the other ad units; the container is hidden before onFailed so no empty
        // slot is left on screen.
        if (PurchaseUtils.isNoAds(activity) || FirebaseQuery.getEnableAds(activity)
                || !InternetUtils.checkInternet(activity)) {
            container.setVisibility(View.GONE);
            result.onFailed();
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, idNative)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(activity);
                    LinearLayout content = new LinearLayout(activity);
                    content.setOrientation(LinearLayout.VERTICAL);
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    content.addView(headline);
                    adView.setHeadlineView(headline);
                    // Any value above 0 adds the body, so 1 and 2 give the same layout; 0 or a
                    // negative value shows the headline alone.
                    if (layoutType > 0) {
                        TextView body = new TextView(activity);
                        body.setText(nativeAd.getBody());
                        content.addView(body);
                        adView.setBodyView(body);
                    }
                    adView.addView(content);
                    // Bound after both text views are registered, so the SDK links them to this
                    // ad.
                    adView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(adView);
                    // Made visible again because an earlier failed call may have hidden the
                    // container.
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("NativeInApp", "Ad failed to load: " + loadAdError.getMessage());
                        container.setVisibility(View.GONE);
                        result.onFailed();
                    }

                    @Override
                    public void onAdImpression() {
                        // Fires when the SDK records the ad as seen, after the load callback
                        // above.
                        result.onImpression();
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
