package com.ga.controller.network.ga.inters_unit;

import android.content.Context;

import com.ga.controller.query.FirebaseQuery;

/** The interstitial between the app's screens; loaded on first use, shown from the next. */
public class IntersInApp extends IntersUnit {
    private static IntersInApp intersInApp;

    private IntersInApp() {
    }

    public static IntersInApp getInstance() {
        if (intersInApp == null) {
            intersInApp = new IntersInApp();
        }
        return intersInApp;
    }

    @Override
    String getAdUnitId(Context context) {
        return FirebaseQuery.getIdInters(context);
    }
}
