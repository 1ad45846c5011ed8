/*
 * Keeps every remote flag and ad-unit id in one private SharedPreferences file, keyed like the
 * Remote Config parameters, and serves them through typed getters. DEFAULTS lists every known key
 * with a value whose type decides how it is stored and read: Boolean, Long or String. initFirebase
 * is the only writer. The getters read the file on each call and fall back to DEFAULTS for any key
 * never written, so they work before the first fetch.
 */
package com.ga.controller.query;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ga.controller.controller.callback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote flags and ad-unit ids. Each value is read from the stored config, which starts at the
 * app's default and is replaced by what Remote Config serves when initFirebase fetches it.
 * Note that enable_ads set to true turns the ads off.
 */
public class FirebaseQuery {
    private static final String PREFS = "firebase_query";
    private static final String AD_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    /**
     * Only keys listed here are written by initFirebase, and each getter's key must appear here
     * for value to pick its type.
     */
    private static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("enable_ads", false);
        DEFAULTS.put("enable_banner", true);
        DEFAULTS.put("banner_collapsible", false);
        DEFAULTS.put("enable_native_full", true);
        DEFAULTS.put("enable_show_iap", true);
        DEFAULTS.put("ab_test_layout_onboard", false);
        DEFAULTS.put("enable_reopen_app", true);
        DEFAULTS.put("check_reopen_app", true);
        // Must be a Long: an Integer 0 would fall to the String branches of value and initFirebase
        // and fail the String cast in value.
        DEFAULTS.put("version_update", 0L);
        for (String id : new String[]{"id_banner_ga", "id_banner_ga_2", "id_banner_gam", "id_banner_achievement",
                "id_banner_auto_learn", "id_banner_challenge", "id_banner_choose_level", "id_banner_drumset",
                "id_banner_full_learn", "id_banner_game", "id_banner_part_learn", "id_banner_piano",
                "id_native_game", "id_native_on_board", "id_native_on_board_medium", "id_native_tab_instrument",
                "id_native_full", "id_inters", "id_inters_on_board", "id_reward"}) {
            // Every ad-unit key starts with the same default id until a fetch serves its own.
            DEFAULTS.put(id, AD_UNIT);
        }
    }

    /**
     * One shared instance; callers reach initFirebase through it.
     */
    public static final ConfigController configController = new ConfigController();

    public static class ConfigController {
        /**
         * Fetches the remote config, stores its values and then calls back. The stored values are
         * the defaults, so a fetch that brings nothing keeps them.
         */
        public void initFirebase(Activity activity, callback mCallBack) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            // Collects the currently stored values, not DEFAULTS, so Remote Config's in-app
            // defaults are whatever the last fetch saved.
            Map<String, Object> stored = new HashMap<>();
            for (String key : DEFAULTS.keySet()) {
                stored.put(key, value(activity, key));
            }
            remoteConfig.setDefaultsAsync(stored);
            // The listener runs when the task completes, whether it succeeded or failed, so the
            // callback fires once even offline.
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                SharedPreferences.Editor editor = prefs(activity).edit();
                for (Map.Entry<String, Object> entry : DEFAULTS.entrySet()) {
                    String key = entry.getKey();
                    // The DEFAULTS entry's type picks the Remote Config getter, matching what
                    // value reads back.
                    if (entry.getValue() instanceof Boolean) {
                        editor.putBoolean(key, remoteConfig.getBoolean(key));
                    } else if (entry.getValue() instanceof Long) {
                        editor.putLong(key, remoteConfig.getLong(key));
                    } else {
                        editor.putString(key, remoteConfig.getString(key));
                    }
                }
                // apply updates the in-memory preferences at once and writes the file in the
                // background, so getters called from the callback already see the new values.
                editor.apply();
                mCallBack.onChangeScreen();
            });
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Example: for enable_banner the default is Boolean true, so getBoolean returns the stored
     * value, or true when nothing was saved yet.
     */
    private static Object value(Context context, String key) {
        Object def = DEFAULTS.get(key);
        if (def instanceof Boolean) {
            return prefs(context).getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return prefs(context).getLong(key, (Long) def);
        }
        // A key absent from DEFAULTS reaches this line with a null default and returns null when
        // nothing is stored.
        return prefs(context).getString(key, (String) def);
    }

    private static boolean flag(Context context, String key) {
        // The cast unboxes, so it relies on the key having a Boolean default.
        return (Boolean) value(context, key);
    }

    private static String id(Context context, String key) {
        return (String) value(context, key);
    }

    public static boolean getEnableAds(Context context) { return flag(context, "enable_ads"); }

    /**
     * When false, BannerInApp hands its container straight to BannerGAM.
     */
    public static boolean getEnableBanner(Context context) { return flag(context, "enable_banner"); }

    public static boolean getBannerCollapsible(Context context) { return flag(context, "banner_collapsible"); }

    public static boolean getEnableNativeFull(Context context) { return flag(context, "enable_native_full"); }

    public static boolean getEnableShowIap(Context context) { return flag(context, "enable_show_iap"); }

    public static boolean getAbTestLayoutOnBoard(Context context) { return flag(context, "ab_test_layout_onboard"); }

    public static boolean getEnableReopenApp(Context context) { return flag(context, "enable_reopen_app"); }

    public static boolean getCheckReOpenApp(Context context) { return flag(context, "check_reopen_app"); }

    /** The version code of the latest release; 0 when none is announced. */
    public static long getVersionUpdate(Context context) { return (Long) value(context, "version_update"); }

    public static String getIdBannerGA(Context context) { return id(context, "id_banner_ga"); }

    public static String getIdBannerGA2(Context context) { return id(context, "id_banner_ga_2"); }

    /**
     * Read by BannerGAM for every banner it loads.
     */
    public static String getIdBannerGAM(Context context) { return id(context, "id_banner_gam"); }

    public static String getIdBannerAchievement(Context context) { return id(context, "id_banner_achievement"); }

    public static String getIdBannerAutoLearn(Context context) { return id(context, "id_banner_auto_learn"); }

    public static String getIdBannerChallenge(Context context) { return id(context, "id_banner_challenge"); }

    public static String getIdBannerChooseLevel(Context context) { return id(context, "id_banner_choose_level"); }

    public static String getIdBannerDrumset(Context context) { return id(context, "id_banner_drumset"); }

    public static String getIdBannerFullLearn(Context context) { return id(context, "id_banner_full_learn"); }

    public static String getIdBannerGame(Context context) { return id(context, "id_banner_game"); }

    public static String getIdBannerPartLearn(Context context) { return id(context, "id_banner_part_learn"); }

    public static String getIdBannerPiano(Context context) { return id(context, "id_banner_piano"); }

    public static String getIdNativeGame(Context context) { return id(context, "id_native_game"); }

    public static String getIdNativeOnBoard(Context context) { return id(context, "id_native_on_board"); }

    public static String getIdNativeOnBoardMedium(Context context) { return id(context, "id_native_on_board_medium"); }

    public static String getIdNativeTabInstrument(Context context) { return id(context, "id_native_tab_instrument"); }

    /**
     * The unit NativeFullScreen loads.
     */
    public static String getIdNativeFull(Context context) { return id(context, "id_native_full"); }

    /**
     * Read by IntersInApp; the onboarding interstitial uses the next key.
     */
    public static String getIdInters(Context context) { return id(context, "id_inters"); }

    public static String getIdIntersOnBoard(Context context) { return id(context, "id_inters_on_board"); }

    /**
     * Read by RewardUtils on each load.
     */
    public static String getIdReward(Context context) { return id(context, "id_reward"); }
}
