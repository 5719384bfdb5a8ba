/*
 * Sells one in-app product through the Play Billing client and keeps the resulting order id and an
 * instruction text in the "alex" preferences so they persist between launches. onCreate restores
 * and shows those two values and wires the consult and send-by-email buttons. onStart builds a new
 * billing client, starts its connection and wires the buy button. That button calls the static
 * startInAppPurchase, which depends on the static activity and client set by onCreate and onStart.
 * A successful purchase update saves the order id, and returning from the email screen clears both
 * saved values.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class Order extends Activity {
    String TAG = "alexmorgan";
    /**
     * Static so that startInAppPurchase can reach it; a new client replaces it on every onStart.
     */
    public static BillingClient mBillingClient;
    SharedPreferences sp;
    TextView orderIdView;
    TextView info;
    AlertDialog dialog;
    ImageView imgabout;
    String orderId;
    String infoText;
    Button buyButton;
    Button sendOrderIdButton;
    Button consultButton;

    /**
     * Product id passed to the billing flow when the buy button is tapped.
     */
    static final String ITEM_SKU = "usb.recovery";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_layout);
        // Kept for startInAppPurchase, which launches the billing flow from this activity.
        activity = this;
        sp = getSharedPreferences("alex", MODE_PRIVATE);

        // A single space is the default when nothing is stored; after onActivityResult clears
        // them, both are stored as empty strings.
        orderId = sp.getString("order", " ");
        infoText = sp.getString("info", " ");

        orderIdView = (TextView) findViewById(R.id.orderid);
        info = (TextView) findViewById(R.id.info);
        orderIdView.setText(orderId);
        info.setText(infoText);


        buyButton = (Button) findViewById(R.id.contact);
        consultButton = (Button) findViewById(R.id.contact3);

        consultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Order.this, Consult.class);
                startActivity(intent);
            }
        });

        sendOrderIdButton = (Button) findViewById(R.id.contact2);

        sendOrderIdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
                // recipient goes in EXTRA_EMAIL as a String array.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@pendrive-tools.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Purchase Token Details from App USB Drive Recovery Advisor");
                // Uses orderId as it stands at the moment of the tap, so after a purchase it holds
                // the id just saved.
                intent.putExtra(Intent.EXTRA_TEXT, "Customer Paid for USB Drive Recovery Advisor with following order Details:\n\n \nOrder ID:\n" + orderId + "\nDate of Purchase:");

                // Request code 1 links the return to onActivityResult, which then clears the saved
                // order details; if no app handles mailto, a toast is shown instead.
                try {
                    //start email intent
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Order.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onStart() {

        super.onStart();
        buyButton = (Button) findViewById(R.id.contact);
        sendOrderIdButton = (Button) findViewById(R.id.contact2);
        mBillingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
                // The purchases argument is not read. Instead the client's in-app purchases are
                // queried and the first one's order id is taken, so at least one owned purchase
                // must be listed.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    //if item newly purchased
                    Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> items = result.getPurchasesList();
                    orderId = items.get(0).getOrderId();
                    SharedPreferences.Editor editor = sp.edit();

                    // commit() writes synchronously, so reading the values straight back returns
                    // what was just stored.
                    editor.putString("order", orderId);
                    editor.putString("info", "you need to email this order number to our support team." + "Please press following Button to send us your order number :-");
                    editor.commit();
                    orderId = sp.getString("order", " ");
                    infoText = sp.getString("info", " ");
                    Toast.makeText(getApplicationContext(), "result success", Toast.LENGTH_SHORT).show();

                    // Only this path adds the "Your Order id is" prefix; onCreate shows the stored
                    // id as it is.
                    orderIdView.setText("Your Order id is : " + orderId + "\n");

                    info.setText(infoText);


                } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
                    Log.i(TAG, "onPurchasesUpdated() – user cancelled the purchase flow – skipping");
                } else if (responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
                    Log.w(TAG, "onPurchasesUpdated() got Already : " + responseCode);

                } else {
                    Log.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + responseCode);
                }
            }
        }).build();
        // The setup results are not acted on; the buy button is wired right after the connection
        // is started.
        mBillingClient.startConnection(new BillingClientStateListener() {
                                           @Override
                                           public void onBillingSetupFinished(int responseCode) {
                                           }

                                           @Override
                                           public void onBillingServiceDisconnected() {
                                           }
                                       }

        );
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any IllegalStateException from the purchase path is reported as a prompt to add
                // a Google account.
                try {
                    startInAppPurchase(ITEM_SKU);
                } catch (IllegalStateException ise) {
                    ise.printStackTrace();
                    Toast.makeText(Order.this, "Please add your google account", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }

    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent intent) {
        // Any return from the email request clears both values whatever resultcode is. The text
        // views keep their current text until onCreate reads the preferences again.
        if (requestcode == 1) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("order", "");
            editor.putString("info", "");
            editor.commit();
            orderId = sp.getString("order", " ");
            infoText = sp.getString("info", " ");
        }
    }

    /**
     * Set in onCreate; the static startInAppPurchase needs it as the host for launchBillingFlow.
     */
    static Activity activity;

    public static void startInAppPurchase(String sku) {
        mBillingClient.consumeAsync("", new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(int responseCode, String purchaseToken) {

            }

        });
        BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                .setSku(sku)
                .setType(BillingClient.SkuType.INAPP)
                .build();

        // launchBillingFlow returns once the flow starts; its outcome arrives later in
        // onPurchasesUpdated.
        mBillingClient.launchBillingFlow(activity, purchaseParams);

        ConsumeResponseListener onConsumeResponseListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(int responseCode, String purchaseToken) {
            }
        };

        // Queried right after launching the flow, so it reflects purchases already owned when the
        // button was tapped.
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);

        // consume every owned purchase so the item can be bought again
        if (result != null && result.getPurchasesList() != null && result.getPurchasesList().size() > 0) {

            // getPurchasesList is read again on each pass. Each owned token goes to consumeAsync
            // with the same listener, which ignores the result.
            for (int pos = 0; pos < result.getPurchasesList().size(); pos++) {

                mBillingClient.consumeAsync
                        (result.getPurchasesList().get(pos).getPurchaseToken(),
                                onConsumeResponseListener);

            }
        }
    }
}
