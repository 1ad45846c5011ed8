/*
 * Loads a banner with the ad-unit id the screen passes in, places it in the screen's container and
 * removes the loading shimmer. Each call is routed in a fixed order: the ads gate first, then the
 * enable_banner flag, then the load itself, whose failure passes the same container on.
 */
package com.ga.controller.network.ga.banner_unit;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ga.controller.R;
import com.ga.controller.network.adx.BannerGAM;
import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner of a screen, with the screen's own ad-unit id. A failed load hands the container to
 * BannerBackup; with GA banners disabled BannerGAM serves it, as BannerBackup does.
 */
public class BannerInApp {
    private static BannerInApp bannerInApp;

    private BannerInApp() {
    }

    public static BannerInApp getInstance() {
        if (bannerInApp == null) {
            bannerInApp = new BannerInApp();
        }
        return bannerInApp;
    }

    public void showBanner(Activity activity, LinearLayout lnBannerAdMob, String idBanner) {
        View shimmerBanner = activity.findViewById(R.id.shimmer_banner);
        if (PurchaseUtils.isNoAds(activity) || FirebaseQuery.getEnableAds(activity)
                || !InternetUtils.checkInternet(activity)) {
            BannerGAM.hide(lnBannerAdMob, shimmerBanner);
            return;
        }
        // Reached only when ads are allowed, so BannerGAM repeats the gate and goes on to load;
        // idBanner is not used on this path.
        if (!FirebaseQuery.getEnableBanner(activity)) {
            BannerGAM.getInstance().showBannerGAM(activity, lnBannerAdMob);
            return;
        }
        AdView mAdView = new AdView(activity);
        // FULL_BANNER is the fixed 468x60 dp size, the same one BannerGAM uses.
        mAdView.setAdSize(AdSize.FULL_BANNER);
        mAdView.setAdUnitId(idBanner);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                BannerGAM.hide(null, shimmerBanner);
                // Clearing first keeps a single banner in the container when showBanner runs again
                // for the same screen.
                lnBannerAdMob.removeAllViews();
                lnBannerAdMob.addView(mAdView);
                lnBannerAdMob.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("BannerInApp", "Ad failed to load: " + loadAdError.getMessage());
                // The shimmer and container are not touched here; the same container goes to
                // BannerBackup.
                BannerBackup.getInstance().showBanner(activity, lnBannerAdMob);
            }
        });
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
