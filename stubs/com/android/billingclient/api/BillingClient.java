// Stand-in for the billing library's BillingClient (the library is not served here; no store
// exists). It answers unpaid: a billing flow ends with BILLING_UNAVAILABLE and nothing is owned.
// Nothing here sets paidOrderId: only a test's own code can, and then the next flow ends OK under
// that order id, and the purchase is owned until it is consumed by its token.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 2;
        public static final int ITEM_ALREADY_OWNED = 3;
        public static final int ITEM_NOT_OWNED = 4;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = new ArrayList<>();
    private String paidOrderId;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    /** The flow's answer comes once the main thread is free, as it would from the store's screen. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        final String orderId = paidOrderId;
        paidOrderId = null;
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (orderId == null) {
                    listener.onPurchasesUpdated(BillingResponse.BILLING_UNAVAILABLE, null);
                    return;
                }
                owned.add(new Purchase(orderId, UUID.randomUUID().toString()));
                listener.onPurchasesUpdated(BillingResponse.OK, new ArrayList<>(owned));
            }
        });
        return BillingResponse.OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(owned));
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        boolean consumed = owned.removeIf(purchase -> purchase.getPurchaseToken().equals(purchaseToken));
        consumeListener.onConsumeResponse(
                consumed ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED, purchaseToken);
    }
}
