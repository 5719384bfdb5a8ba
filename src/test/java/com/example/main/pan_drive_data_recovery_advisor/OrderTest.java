/*
 * Robolectric tests for the Order screen. The screen reads its last order id and note from the
 * "alex" preferences, starts an in-app purchase through BillingClient and mails the order id to
 * support. Each test builds Order with setup(), acts through its buttons, then checks the
 * preferences, the shown text and the intent Order starts. A purchase is made paid only by setting
 * the stub billing client's private paidOrderId before Buy.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Order screen: the last order, the in-app purchase and the mail to support. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static SharedPreferences alex() {
        // The preference file that Order reads and writes; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("alex", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps Buy and lets the billing flow answer, as the store's screen would once it closes. */
    private static void buy(Order order) {
        order.findViewById(R.id.contact).performClick();
        // The stub billing client posts its answer to the main looper, so idling the looper
        // delivers onPurchasesUpdated before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheLastOrder() {
        alex().edit().putString("order", "GPA.1111").putString("info", "Mail us this number").commit();
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        assertEquals("GPA.1111", text(order, R.id.orderid));
        assertEquals("Mail us this number", text(order, R.id.info));
    }

    @Test
    public void unpaidPurchaseStoresNothing() {
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        buy(order);
        assertFalse(alex().contains("order"));
        // With nothing paid, the order id view must keep a single space.
        assertEquals(" ", text(order, R.id.orderid));
    }

    @Test
    public void paidPurchaseIsStoredShownAndConsumedByTheNextBuy() {
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        // Paid as the store would answer: state that only test code sets in the billing stand-in.
        ReflectionHelpers.setField(Order.mBillingClient, "paidOrderId", "GPA.2222");
        buy(order);
        assertEquals("GPA.2222", alex().getString("order", null));
        // Trace: the stored value stays bare "GPA.2222", while the screen shows it as "Your Order
        // id is : GPA.2222\n".
        assertEquals("Your Order id is : GPA.2222\n", text(order, R.id.orderid));
        assertEquals(alex().getString("info", null), text(order, R.id.info));
        assertTrue(text(order, R.id.info).contains("email this order number"));

        // The next Buy consumes what is owned, so that the item can be bought again.
        buy(order);
        assertTrue(Order.mBillingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().isEmpty());
    }

    @Test
    public void sendsTheOrderIdAndClearsItOnReturn() {
        alex().edit().putString("order", "GPA.3333").putString("info", "Mail us this number").commit();
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        order.findViewById(R.id.contact2).performClick();
        Intent mail = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@pendrive-tools.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Order ID:\nGPA.3333"));

        // Hands RESULT_OK for the mail intent to Order's onActivityResult. Order must blank both
        // strings rather than remove them, so getString returns "" and not null.
        shadowOf(order).receiveResult(mail, Activity.RESULT_OK, null);
        assertEquals("", alex().getString("order", null));
        assertEquals("", alex().getString("info", null));
    }

    @Test
    public void withNoMailAppSaysSo() {
        // With no activity able to take the mail intent, Order's startActivity throws, and the
        // toast is the expected outcome.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        order.findViewById(R.id.contact2).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consultButtonOpensConsult() {
        Order order = Robolectric.buildActivity(Order.class).setup().get();
        order.findViewById(R.id.contact3).performClick();
        assertEquals(Consult.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }
}
