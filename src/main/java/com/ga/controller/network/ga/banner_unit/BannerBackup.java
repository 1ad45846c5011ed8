/*
 * Shows a banner inside a caller-supplied LinearLayout. It tries an AdMob AdView first and hands
 * the same container to BannerGAM when the banner flag is off or the AdView fails to load.
 * showBanner checks purchase state and FirebaseQuery flags before calling initBannerGA.
 * initBannerGA repeats those checks, adds an internet check, sizes and wires the AdView, and
 * starts the load. The shimmer view with id shimmer_banner is looked up on the activity and hidden
 * once the outcome is known. One lazily created instance is shared through getInstance and holds
 * no other state.
 */
package com.ga.controller.network.ga.banner_unit;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ga.controller.R;
import com.ga.controller.network.adx.BannerGAM;
import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.FBTracking;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.ga.controller.utils.mmp.AdjustTracking;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class BannerBackup {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static BannerBackup banner_backup;

    private BannerBackup() {
    }

    /**
     * Converts the container's pixel width to dp for an anchored adaptive banner. For example, a
     * 1080 px container at density 2.75 gives 392 dp. Any exception during the calculation returns
     * FULL_BANNER instead.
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
            // The int cast truncates, so 1080 / 2.75 = 392.72 becomes 392 dp.
            adWidth = (int) (adWidthPixels / density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        } catch (Exception e) {
            return AdSize.FULL_BANNER;
        }

    }

    /**
     * Built fresh on each call, with a "collapsible"="bottom" network extra attached for the AdMob
     * adapter.
     */
    private static AdRequest getCollapsibleRequest() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return adRequestBuilder.build();
    }

    public static BannerBackup getInstance() {
        if (banner_backup == null) {
            banner_backup = new BannerBackup();
        }
        return banner_backup;
    }

    /**
     * Each call creates a new AdView. Three gates must pass in order: no ads-free purchase,
     * internet available, and getEnableAds returning false. Whichever gate fails, both the shimmer
     * and the container are hidden.
     */
    private void initBannerGA(Activity activity, LinearLayout lnBannerAdMob) {
        ShimmerFrameLayout shimmerBanner = activity.findViewById(R.id.shimmer_banner);

        if (!PurchaseUtils.isNoAds(activity)) {
            if (InternetUtils.checkInternet(activity)) {
                if (!FirebaseQuery.getEnableAds(activity)) {


                    AdView mAdView = new AdView(activity);
                    // The collapsible flag chooses the size here, and it is read again below to
                    // choose the request. When it is off, the banner uses FULL_BANNER and a plain
                    // request.
                    if (FirebaseQuery.getBannerCollapsible(activity)) {
                        mAdView.setAdSize(collapsedSize(activity, lnBannerAdMob));
                    } else {
                        mAdView.setAdSize(AdSize.FULL_BANNER);
                    }

                    mAdView.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            long valueInMicros = adValue.getValueMicros();
                            // Integer division truncates: 1,500,000 micros becomes 1, and anything
                            // under 1,000,000 becomes 0. Only the Adjust call below receives the
                            // exact value, 1.5.
                            long adValueInUnits = valueInMicros / 1000000;
                            ResponseInfo responseInfo = mAdView.getResponseInfo();
                            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();

                            AdjustTracking.adjustTrackingRev(adValue.getValueMicros() / 1000000.0d, adValue.getCurrencyCode(), loadedAdapterResponseInfo.getAdSourceName());
                            FBTracking.funcTrackingIAA(activity, FBTracking.EVENT_AD_IMPRESSION_ROCKET, adValueInUnits + "", activity.getClass(), "Banner");
                        }
                    });
                    // The ad unit ID is read from FirebaseQuery.getIdBannerGA2 for each new
                    // AdView.
                    mAdView.setAdUnitId(FirebaseQuery.getIdBannerGA2(activity));
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdImpression() {

                        }

                        @Override
                        public void onAdLoaded() {
                            // The container is shown and its old children are removed before the
                            // AdView is added, so only this banner is inside it. The removal is
                            // wrapped in try so that the add still happens if it throws.
                            lnBannerAdMob.setVisibility(View.VISIBLE);
                            shimmerBanner.setVisibility(View.GONE);
                            try {
                                lnBannerAdMob.removeAllViews();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            lnBannerAdMob.addView(mAdView);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure, the same container is handed to BannerGAM as the
                            // fallback. Only the shimmer is hidden here.
                            BannerGAM.getInstance().showBannerGAM(activity, lnBannerAdMob);
                            shimmerBanner.setVisibility(View.GONE);
                        }
                    });


                    AdRequest adRequest;
                    if (FirebaseQuery.getBannerCollapsible(activity)) {
                        adRequest = getCollapsibleRequest();
                    } else {
                        adRequest = new AdRequest.Builder().build();
                    }
                    // loadAd runs asynchronously and reports through the listeners set above,
                    // which is why those listeners are attached before this call.
                    mAdView.loadAd(adRequest);

                } else {
                    shimmerBanner.setVisibility(View.GONE);
                    lnBannerAdMob.setVisibility(View.GONE);
                }
            } else {
                shimmerBanner.setVisibility(View.GONE);
                lnBannerAdMob.setVisibility(View.GONE);
            }
        } else {
            shimmerBanner.setVisibility(View.GONE);
            lnBannerAdMob.setVisibility(View.GONE);
        }


    }

    /**
     * Entry point. When getEnableBanner is false, the banner goes straight to BannerGAM without
     * trying AdMob. Only the hiding branches check lnBannerAdMob for null, and they leave the
     * shimmer untouched.
     */
    public void showBanner(Activity activity, LinearLayout lnBannerAdMob) {
        if (!PurchaseUtils.isNoAds(activity)) {
            if (!FirebaseQuery.getEnableAds(activity)) {
                if (FirebaseQuery.getEnableBanner(activity)) {
                    initBannerGA(activity, lnBannerAdMob);
                } else {
                    BannerGAM.getInstance().showBannerGAM(activity, lnBannerAdMob);
                }

            } else {
                if (lnBannerAdMob != null) {
                    lnBannerAdMob.setVisibility(View.GONE);
                }
            }
        } else {
            if (lnBannerAdMob != null) {
                lnBannerAdMob.setVisibility(View.GONE);
            }
        }
    }

}
