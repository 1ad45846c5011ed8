// Stand-in for Play Billing's BillingClient (billingclient is not served): connects, lists the
// products of its catalogue with their prices, and answers every purchase as pending, unpaid.
// Only a test's own call of reportPurchaseForTest makes it report a paid purchase. What the user
// owns is kept in the app's SharedPreferences, as the store keeps it for the user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    /** The store's catalogue: product id to its type and its price in micros (VND). */
    private static final Map<String, String> TYPES = new HashMap<>();
    private static final Map<String, Long> PRICES = new HashMap<>();

    static {
        offer("sub_year", SkuType.SUBS, 990_000L);
        offer("sub_month", SkuType.SUBS, 129_000L);
        offer("sub_trial_year", SkuType.SUBS, 790_000L);
        offer("remove_ads", SkuType.INAPP, 199_000L);
    }

    private static void offer(String sku, String type, long price) {
        TYPES.put(sku, type);
        PRICES.put(sku, price * 1_000_000L);
    }

    private static BillingClient lastClient;
    private final Context context;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        lastClient = this;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test hook, not Play Billing's: the last client built reports a paid purchase of sku. */
    public static void reportPurchaseForTest(String sku) {
        BillingClient client = lastClient;
        Set<String> owned = new HashSet<>(client.owned().getStringSet("owned", new HashSet<>()));
        owned.add(sku);
        client.owned().edit().putStringSet("owned", owned).apply();
        client.listener.onPurchasesUpdated(ok(),
                Collections.singletonList(new Purchase(sku, Purchase.PurchaseState.PURCHASED, false)));
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Always reports OK, with no service bound, so onBillingServiceDisconnected is never
        // called by this stub.
        post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    /**
     * Does nothing; Play Billing's endConnection closes the connection, and later calls fail until
     * startConnection runs again.
     */
    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            if (params.type.equals(TYPES.get(sku))) {
                list.add(new SkuDetails(sku, PRICES.get(sku)));
            }
        }
        post(() -> responseListener.onSkuDetailsResponse(ok(), list));
    }

    /** Opens the purchase, which stays pending: it is never paid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails.getSku();
        post(() -> listener.onPurchasesUpdated(ok(),
                Collections.singletonList(new Purchase(sku, Purchase.PurchaseState.PENDING, false))));
        // The activity is not used and no purchase screen appears; Play Billing shows its own
        // purchase screen over that activity.
        return ok();
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        Set<String> acknowledged = owned().getStringSet("acknowledged", new HashSet<>());
        List<Purchase> list = new ArrayList<>();
        for (String sku : owned().getStringSet("owned", new HashSet<>())) {
            if (skuType.equals(TYPES.get(sku))) {
                list.add(new Purchase(sku, Purchase.PurchaseState.PURCHASED, acknowledged.contains(sku)));
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(ok(), list));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Set<String> acknowledged = new HashSet<>(owned().getStringSet("acknowledged", new HashSet<>()));
        acknowledged.add(params.purchaseToken);
        owned().edit().putStringSet("acknowledged", acknowledged).apply();
        post(() -> responseListener.onAcknowledgePurchaseResponse(ok()));
    }

    private SharedPreferences owned() {
        return context.getSharedPreferences("billing_stand_in", Context.MODE_PRIVATE);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored; Play Billing's build throws IllegalArgumentException unless this was called or
         * when no listener is set, and this build makes neither check.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
