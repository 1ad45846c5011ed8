package com.ga.controller.utils.mmp;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;

public class AdjustTracking {
    /** Reports an AdMob ad's revenue (in currency units) and the network that served it to Adjust. */
    public static void adjustTrackingRev(double revenue, String currency, String network) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB);
        adRevenue.setRevenue(revenue, currency);
        adRevenue.setAdRevenueNetwork(network);
        Adjust.trackAdRevenue(adRevenue);
    }
}
