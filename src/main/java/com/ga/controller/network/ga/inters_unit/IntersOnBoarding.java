/*
 * Binds the onboarding interstitial's ad-unit id to IntersUnit's load and show logic; its single
 * lazily made instance keeps its own loaded ad, apart from IntersInApp's.
 */
package com.ga.controller.network.ga.inters_unit;

import android.content.Context;

import com.ga.controller.query.FirebaseQuery;

/** The interstitial that ends onboarding; loaded when onboarding opens. */
public class IntersOnBoarding extends IntersUnit {
    private static IntersOnBoarding intersOnBoarding;

    private IntersOnBoarding() {
    }

    public static IntersOnBoarding getInstance() {
        if (intersOnBoarding == null) {
            intersOnBoarding = new IntersOnBoarding();
        }
        return intersOnBoarding;
    }

    @Override
    String getAdUnitId(Context context) {
        return FirebaseQuery.getIdIntersOnBoard(context);
    }
}
