// Stand-in for the billing library's PurchasesUpdatedListener (the library is not served here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
