// Stand-in for the billing library's ConsumeResponseListener (the library is not served here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {

    void onConsumeResponse(int responseCode, String purchaseToken);
}
