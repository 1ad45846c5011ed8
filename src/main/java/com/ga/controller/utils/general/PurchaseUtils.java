package com.ga.controller.utils.general;

import android.content.Context;

/**
 * The product ids and the stored purchase state. No-ads is set only by a purchase that the store
 * reports as paid (IAPUtils).
 */
public class PurchaseUtils {
    private static final String PREFS = "purchase_utils";
    private static final String KEY_NO_ADS = "no_ads";

    public static boolean isNoAds(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_NO_ADS, false);
    }

    static void setNoAds(Context context, boolean noAds) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_NO_ADS, noAds).apply();
    }

    public static String getIdYear() {
        return "sub_year";
    }

    public static String getIdMonth() {
        return "sub_month";
    }

    public static String getIdTrialYear() {
        return "sub_trial_year";
    }

    public static String getIdRemoveAds() {
        return "remove_ads";
    }
}
