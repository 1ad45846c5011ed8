/*
 * Shows a banner on a screen that waits to move on, and tells the caller when to continue through
 * callback.onChangeScreen. showBanner gates on purchase state and FirebaseQuery flags. It then
 * either calls initBannerGA or hides the container and fires the callback at once. initBannerGA
 * builds an adaptive-size AdView, wires revenue tracking, and fires the callback on load failure,
 * on close, or 300 ms after an impression unless a click came first. The isShowAOA field lives on
 * the single shared instance and records a click since the last load began. onChangeScreen can be
 * called by more than one of these events for the same banner.
 */
package com.ga.controller.network.ga.banner_unit;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ga.controller.R;
import com.ga.controller.controller.callback;
import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.FBTracking;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.ga.controller.utils.mmp.AdjustTracking;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class BannerSplash {
    private static BannerSplash bannerSplash;

    /**
     * Same width-to-dp calculation as in BannerBackup, for example 1080 px at density 2.75 gives
     * 392 dp. The difference is that a failure is logged before falling back to FULL_BANNER.
     */
    private AdSize collapsedSize(Activity activity, LinearLayout lnBannerAdMob) {
        float density;
        int adWidth;
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            density = outMetrics.density;

            float adWidthPixels = lnBannerAdMob.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            adWidth = (int) (adWidthPixels / density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        } catch (Exception e) {
            Log.e("BannerSplash", "Error calculating ad size: " + e.getMessage());
            return AdSize.FULL_BANNER;
        }
    }

    private BannerSplash() {
    }

    public static BannerSplash getInstance() {
        if (bannerSplash == null) {
            bannerSplash = new BannerSplash();
        }
        return bannerSplash;
    }
    /**
     * Reset to false when each load starts and set to true by onAdClicked. The delayed task after
     * an impression reads it to decide whether to call back.
     */
    private boolean isShowAOA = false;
    /**
     * Public, so it can be called without going through showBanner's checks. A missing shimmer
     * view is only logged, and every later use checks it for null. Of the hiding branches below,
     * only the no-internet one calls mCallBack.
     */
    public void initBannerGA(Activity activity, LinearLayout lnBannerAdMob, callback mCallBack) {
        ShimmerFrameLayout shimmerBanner = activity.findViewById(R.id.shimmer_banner);
        if (shimmerBanner == null) {
            Log.e("BannerSplash", "ShimmerFrameLayout (R.id.shimmer_banner) not found in layout");
        }

        if (!PurchaseUtils.isNoAds(activity)) {
            if (InternetUtils.checkInternet(activity)) {
                if (!FirebaseQuery.getEnableAds(activity)) {
                    // Cleared before the new load so that a click on an earlier banner cannot
                    // suppress this banner's callback.
                    isShowAOA = false;
                    AdView mAdView = new AdView(activity);
                    // Always adaptive here. Unlike BannerBackup there is no collapsible choice,
                    // and a plain request is sent below.
                    mAdView.setAdSize(collapsedSize(activity, lnBannerAdMob));
                    mAdView.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            long valueInMicros = adValue.getValueMicros();
                            // Truncating division, for example 2,700,000 micros becomes 2. The
                            // Adjust call receives the exact 2.7.
                            long adValueInUnits = valueInMicros / 1000000;
                            
                            ResponseInfo responseInfo = mAdView.getResponseInfo();
                            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
                            
                            double revenue = adValue.getValueMicros() / 1000000.0;
                            AdjustTracking.adjustTrackingRev(revenue, adValue.getCurrencyCode(), loadedAdapterResponseInfo.getAdSourceName());
                            
                            FBTracking.funcTrackingIAA(activity, FBTracking.EVENT_AD_IMPRESSION_ROCKET, 
                                String.valueOf(adValueInUnits), activity.getClass(), "Banner");
                        }
                    });
                    // The ad unit ID is a fixed literal here rather than being read from
                    // FirebaseQuery.
                    mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdImpression() {
                            // The Handler is bound to the looper of the thread running
                            // onAdImpression. The 300 ms delay lets a click suppress the screen
                            // change. For example, an impression at t followed by a click at t+100
                            // ms means isShowAOA is true when the check runs at t+300, so no
                            // callback fires.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isShowAOA) {
                                        if (mCallBack != null) {
                                            mCallBack.onChangeScreen();
                                        }
                                    }
                                }
                            },300);
                        }

                        @Override
                        public void onAdLoaded() {
                            lnBannerAdMob.setVisibility(View.VISIBLE);
                            if (shimmerBanner != null) {
                                shimmerBanner.setVisibility(View.GONE);
                            }
                            try {
                                lnBannerAdMob.removeAllViews();
                            } catch (Exception ex) {
                                Log.e("BannerSplash", "Error removing views from lnBannerAdMob: " + ex.getMessage());
                            }

                            lnBannerAdMob.addView(mAdView);
                        }

                        // Logs the error, hides the shimmer and moves on; the container's
                        // visibility is left as it was. There is no fallback network here.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("BannerSplash", "Ad failed to load: " + loadAdError.getMessage());
                            if (shimmerBanner != null) {
                                shimmerBanner.setVisibility(View.GONE);
                            }
                            if (mCallBack != null) {
                                mCallBack.onChangeScreen();
                            }
                        }

                        // Fires when the user returns from the opened ad. This is the path that
                        // calls back after a click has suppressed the impression callback.
                        @Override
                        public void onAdClosed() {
                            if (mCallBack != null) {
                                mCallBack.onChangeScreen();
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            isShowAOA = true;
                        }
                    });

                    mAdView.loadAd(new AdRequest.Builder().build());

                } else {
                    if (shimmerBanner != null) {
                        shimmerBanner.setVisibility(View.GONE);
                    }
                    lnBannerAdMob.setVisibility(View.GONE);
                }
            } else {
                if (shimmerBanner != null) {
                    shimmerBanner.setVisibility(View.GONE);
                }
                lnBannerAdMob.setVisibility(View.GONE);
                // Without internet the caller is told to continue at once, since no ad event will
                // ever arrive.
                if (mCallBack != null) {
                    mCallBack.onChangeScreen();
                }
            }
        } else {
            if (shimmerBanner != null) {
                shimmerBanner.setVisibility(View.GONE);
            }
            lnBannerAdMob.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch that does not reach initBannerGA hides the container (when it is non-null) and
     * calls mCallBack immediately. This way the caller is not left waiting on the current screen.
     */
    public void showBanner(Activity activity, LinearLayout lnBannerAdMob, callback mCallBack) {
        if (!PurchaseUtils.isNoAds(activity)) {
            if (!FirebaseQuery.getEnableAds(activity)) {
                if (FirebaseQuery.getEnableBanner(activity)) {

                    initBannerGA(activity, lnBannerAdMob, mCallBack);
                } else {

                    if (lnBannerAdMob != null) {
                        lnBannerAdMob.setVisibility(View.GONE);
                    }

                    if (mCallBack != null) {
                        mCallBack.onChangeScreen();
                    }

                }
            } else {

                if (lnBannerAdMob != null) {
                    lnBannerAdMob.setVisibility(View.GONE);
                }

                if (mCallBack != null) {
                    mCallBack.onChangeScreen();
                }
            }
        } else {
            if (lnBannerAdMob != null) {
                lnBannerAdMob.setVisibility(View.GONE);
            }

            if (mCallBack != null) {
                mCallBack.onChangeScreen();
            }
        }
    }
}
