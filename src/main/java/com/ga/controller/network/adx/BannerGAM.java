/*
 * Shows an Ad Manager banner in the caller's container, or hides the container and its loading
 * shimmer when ads are barred or the load fails. One lazily made instance serves every screen.
 * Each call builds a fresh AdView, and its listener swaps the shimmer for the banner on success.
 * The static hide helper is shared with the other banner classes.
 */
package com.ga.controller.network.adx;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ga.controller.R;
import com.ga.controller.query.FirebaseQuery;
import com.ga.controller.utils.general.InternetUtils;
import com.ga.controller.utils.general.PurchaseUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The last banner network (Ad Manager): when it has no ad either, the container is hidden.
 */
public class BannerGAM {
    private static BannerGAM bannerGAM;

    private BannerGAM() {
    }

    public static BannerGAM getInstance() {
        if (bannerGAM == null) {
            bannerGAM = new BannerGAM();
        }
        return bannerGAM;
    }

    public void showBannerGAM(Activity activity, LinearLayout lnBannerAdMob) {
        // May be null when the activity's layout has no shimmer view; hide then skips it.
        View shimmerBanner = activity.findViewById(R.id.shimmer_banner);
        // An ad is requested only if no-ads is not bought, the enable_ads flag is false and the
        // device is online; otherwise nothing loads and both views go.
        if (PurchaseUtils.isNoAds(activity) || FirebaseQuery.getEnableAds(activity)
                || !InternetUtils.checkInternet(activity)) {
            hide(lnBannerAdMob, shimmerBanner);
            return;
        }
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.FULL_BANNER);
        mAdView.setAdUnitId(FirebaseQuery.getIdBannerGAM(activity));
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Null container: only the shimmer goes here, since the container is shown just
                // below.
                hide(null, shimmerBanner);
                lnBannerAdMob.removeAllViews();
                lnBannerAdMob.addView(mAdView);
                lnBannerAdMob.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("BannerGAM", "Ad failed to load: " + loadAdError.getMessage());
                hide(lnBannerAdMob, shimmerBanner);
            }
        });
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /** Hides the banner container and its shimmer; either may be null. */
    public static void hide(View lnBannerAdMob, View shimmerBanner) {
        if (shimmerBanner != null) {
            shimmerBanner.setVisibility(View.GONE);
        }
        if (lnBannerAdMob != null) {
            lnBannerAdMob.setVisibility(View.GONE);
        }
    }
}
