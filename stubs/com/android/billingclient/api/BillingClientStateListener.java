// Stand-in for the billing library's BillingClientStateListener (the library is not served here).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
