/*
 * Callbacks from NativeInApp for no ad shown, clicks and recorded impressions.
 */
package com.ga.controller.network.ga.native_unit;

public interface resultNative {
    void onFailed();

    void onClicked();

    void onImpression();
}
