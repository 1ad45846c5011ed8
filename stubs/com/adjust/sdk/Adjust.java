// Stand-in for Adjust (adjust-android is not served): logs the ad revenue it is given.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i("Adjust", "ad revenue " + adRevenue.revenue + " " + adRevenue.currency
                + " from " + adRevenue.adRevenueNetwork + " (" + adRevenue.source + ")");
    }
}
