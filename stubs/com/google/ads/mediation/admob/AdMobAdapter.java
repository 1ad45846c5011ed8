// Stand-in for AdMob's AdMobAdapter: only named, as the key of an AdRequest's network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
