// Stand-in for Adjust's AdjustConfig (adjust-android is not served): only the ad-revenue source name.
package com.adjust.sdk;

public class AdjustConfig {
    public static final String AD_REVENUE_ADMOB = "admob_sdk";
}
