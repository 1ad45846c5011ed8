/*
 * Runs one Play Billing connection at a time: initPurchase opens it, loads the details of the four
 * known products into the products map, reports their prices and then restores owned purchases.
 * callPurchase launches the store's purchase flow for a product whose details were loaded, and the
 * client's purchase listener passes the outcome to handlePurchases, which acknowledges paid
 * purchases and records no-ads. Results reach the caller through onResult, set anew on each
 * initPurchase.
 */
package com.ga.controller.utils.general;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play Billing for the subscriptions and the remove-ads product. Only a purchase the store reports
 * as PURCHASED sets no-ads; a pending one is not paid and grants nothing.
 */
public class IAPUtils {
    public interface onResult {
        void onSuccess();

        void onFail(String error);

        void onHistory();

        void onRemoveAds(String price);

        void onPriceOneTime(String price);

        void onPriceMonth(String price);

        void onPriceYearTrial(String price);

        void onPriceYear(String price);
    }

    private static IAPUtils iapUtils;
    private BillingClient billingClient;
    private onResult mResult;
    private Context context;
    /**
     * Filled by the detail queries; callPurchase can only buy a product found here.
     */
    private final Map<String, SkuDetails> products = new HashMap<>();

    private IAPUtils() {
    }

    public static IAPUtils getInstance() {
        if (iapUtils == null) {
            iapUtils = new IAPUtils();
        }
        return iapUtils;
    }

    /** Connects, then reports each product's price (its amount, e.g. "990000.0") and restores what is owned. */
    public void initPurchase(Activity activity, onResult result) {
        // Ends any earlier connection first, so repeated calls leave only one connection open.
        onDestroyIAP();
        mResult = result;
        // Stored for setNoAds in handlePurchases; the application context outlives this activity.
        context = activity.getApplicationContext();
        billingClient = BillingClient.newBuilder(activity)
                .setListener((billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        handlePurchases(purchases, false);
                    } else {
                        // Any non-OK result, a user cancel among them, ends up here.
                        mResult.onFail(billingResult.getDebugMessage());
                    }
                })
                .enablePendingPurchases()
                .build();
        // The local copy keeps the callbacks on this client even if onDestroyIAP later clears the
        // field.
        BillingClient client = billingClient;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    result.onFail(billingResult.getDebugMessage());
                    return;
                }
                queryProducts(client, BillingClient.SkuType.SUBS,
                        Arrays.asList(PurchaseUtils.getIdYear(), PurchaseUtils.getIdMonth(), PurchaseUtils.getIdTrialYear()), result);
                queryProducts(client, BillingClient.SkuType.INAPP, Collections.singletonList(PurchaseUtils.getIdRemoveAds()), result);
                // Owned purchases go through handlePurchases as history, so a paid one calls
                // onHistory; with both types owned it is called once per type.
                for (String type : new String[]{BillingClient.SkuType.SUBS, BillingClient.SkuType.INAPP}) {
                    client.queryPurchasesAsync(type, (queryResult, purchases) -> handlePurchases(purchases, true));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryProducts(BillingClient client, String type, List<String> ids, onResult result) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(ids).setType(type).build();
        client.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // The billing result is not inspected; a null list simply reports no prices.
            if (skuDetailsList == null) {
                return;
            }
            for (SkuDetails details : skuDetailsList) {
                products.put(details.getSku(), details);
                // Micros to units: 990000000000 micros gives 990000.0; amounts of ten million or
                // more print in E notation, such as 1.99E7.
                String price = String.valueOf(details.getPriceAmountMicros() / 1000000.0);
                String id = details.getSku();
                if (id.equals(PurchaseUtils.getIdYear())) {
                    result.onPriceYear(price);
                } else if (id.equals(PurchaseUtils.getIdMonth())) {
                    result.onPriceMonth(price);
                } else if (id.equals(PurchaseUtils.getIdTrialYear())) {
                    result.onPriceYearTrial(price);
                } else if (id.equals(PurchaseUtils.getIdRemoveAds())) {
                    result.onRemoveAds(price);
                }
            }
        });
    }

    private void handlePurchases(List<Purchase> purchases, boolean history) {
        boolean paid = false;
        for (Purchase purchase : purchases) {
            // Pending and unspecified states are skipped; they neither grant no-ads nor get
            // acknowledged.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            paid = true;
            // Play refunds purchases left unacknowledged for three days; the acknowledge result is
            // not checked, and a cleared client skips this step.
            if (!purchase.isAcknowledged() && billingClient != null) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), billingResult -> {
                });
            }
        }
        if (paid) {
            PurchaseUtils.setNoAds(context, true);
            if (history) {
                mResult.onHistory();
            } else {
                mResult.onSuccess();
            }
        } else if (!history && !purchases.isEmpty()) {
            mResult.onFail("Purchase pending");
        }
    }

    public void callSub(Activity activity, String productId) {
        callPurchase(activity, productId);
    }

    public void callPurchase(Activity activity, String productId) {
        SkuDetails details = products.get(productId);
        // Also hit when a purchase is tried before the detail query has returned; mResult is null
        // only before the first initPurchase.
        if (billingClient == null || details == null) {
            if (mResult != null) {
                mResult.onFail("Product not available: " + productId);
            }
            return;
        }
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
    }

    public void onDestroyIAP() {
        if (billingClient != null) {
            billingClient.endConnection();
            // Cleared so callPurchase reports the product unavailable until initPurchase runs
            // again; the products map is kept.
            billingClient = null;
        }
    }
}
