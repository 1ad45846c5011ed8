/*
 * Sends analytics events and user properties to Firebase Analytics through static helpers that
 * take any Android Context. Each helper fetches the shared FirebaseAnalytics instance on every
 * call, so callers keep no state and the calls can happen in any order. The helpers differ only in
 * which parameters go into the event bundle.
 */
package com.ga.controller.utils.general;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FBTracking {

    /**
     * The logging methods below take event names as plain strings and never check them against
     * these constants, so any string can be logged.
     */
    public static final String  EVENT_SCREEN_MAIN = "event_screen_main";
    public static final String  EVENT_SCREEN_PIANO = "event_screen_piano";

    public static final String TIME_USE_1MIN ="use_1min";
    public static final String TIME_USE_3MIN ="use_3min";
    public static final String TIME_USE_5MIN ="use_5min";
    public static final String TIME_USE_7MIN ="use_7min";
    public static final String TIME_USE_0DAY ="use_0day";
    public static final String TIME_USE_1DAY ="use_1day";
    public static final String TIME_USE_3DAY ="use_3days";
    public static final String TIME_USE_5DAY ="use_5days";
    public static final String TIME_USE_7DAY ="use_7days";
    public static final String TIME_USE_14DAY ="use_14days";
    public static final String TIME_USE_30DAY ="use_30days";
    public static final String TIME_USE_90DAY ="use_90days";
    public static final String EVENT_FEATURE ="event_feature_";
    public static final String EVENT_CLICK_TAB_EASY ="event_click_intent_tab_easy";
    public static final String EVENT_CLICK_TAB_MEDIUM ="event_click_intent_tab_medium";
    public static final String EVENT_CLICK_TAB_HARD ="event_click_intent_tab_hard";

    public static final String EVENT_CLICK_INTENT_TAB_INSTRUMENT ="event_click_intent_tab_instrument";
    public static final String EVENT_CLICK_INTENT_TAB_LEARN ="event_click_intent_tab_learn";
    public static final String EVENT_IMPORT_MUSIC_ACTIVITY ="event_import_music_activity";
    public static final String EVENT_CLICK_MODE_LEARN ="event_click_mode_learn";
    public static final String EVENT_IAP_SUB ="event_purchase";
    public static final String EVENT_GAME_FRAGMENT ="event_start_act_game";

    public static final String EVENT_AD_IMPRESSION_ROCKET ="ad_impression_rocket";

    /**
     * Logs the event with a single "action_click" parameter holding clickAction, for example event
     * "event_click_mode_learn" with action "open".
     */
    public static void funcTracking(Context mContext, String event, String clickAction) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("action_click",clickAction);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Passes the caller's bundle through unchanged, so the caller decides every parameter name and
     * value.
     */
    public static void funcTrackingFragment(Context mContext, String event, Bundle bundle) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Logs the event with no parameters by passing a null bundle.
     */
    public static void funcTrackingIAA(Context mContext, String event) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent(event, null);
    }

    /**
     * Sets a user property on this app install rather than logging an event.
     */
    public static void setUserProperty(Context mContext, String key, String value) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.setUserProperty( key,  value);
    }


    /**
     * Purchase events go through funcTracking, so they carry the same single "action_click"
     * parameter as click events.
     */
    public static void trackingIAP(Context mContext, String event, String clickAction) {
        funcTracking(mContext, event, clickAction);
    }

    /**
     * className must not be null, because its getName() is called to fill "name_screen". That
     * value is the fully qualified class name.
     */
    public static void funcTrackingIAA(Context mContext, String event, String clickAction, Class<?> className, String formatName) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();
        bundle.putString("action_click",clickAction);
        bundle.putString("name_screen",className.getName());
        bundle.putString("name_format",formatName);
        mFirebaseAnalytics.logEvent(event, bundle);
    }
}
