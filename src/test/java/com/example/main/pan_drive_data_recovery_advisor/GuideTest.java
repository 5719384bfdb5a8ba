/*
 * Robolectric tests that drive the launcher and the five guides through clicks and key events,
 * then check the intents they start, the dialogs and toasts they show, and the "key" preference
 * behind the rate prompt. Each guide is reached the way a user reaches it. startApp launches
 * MainActivity from the package's launch intent, click presses a view and returns the intent it
 * recorded, and open replays that intent into the guide's activity. GUIDES, MENU and SITES are
 * parallel arrays, so index i names the same guide in all three.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The launcher and the five guides, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Entry i is the activity that launcher button MENU[i] opens, and SITES[i] is the address that
     * guide's website buttons view.
     */
    private static final Class<?>[] GUIDES = {PhysicalD.class, Logical.class, Formatted.class, Deleted.class, LostPhotos.class};
    private static final int[] MENU = {R.id.physical, R.id.logical, R.id.formatted, R.id.deleted, R.id.lostphotos};
    private static final String[] SITES = {"http://www.acme.example", "http://www.toolmaker.example",
            "http://www.vendorsite.example", "http://www.northwind-tools.example", "http://www.pendrive-tools.example"};

    /** Starts the app from its launcher intent, as Android does. */
    private static Activity startApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails unless the manifest names MainActivity as launcher, so every test starts where a
        // user does.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so MainActivity's onCreate
        // has already raised "key" by one when this returns.
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes one recorded intent off Robolectric's list, or null when none is recorded; the
        // target activity is not started, so callers build it from this intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens guide number {@code guide} from the launcher's menu. */
    private static ActivityController<? extends Activity> open(int guide) {
        // A fresh launcher starts on every call, so each open raises "key" once more while it is
        // below 2.
        Intent intent = click(startApp(), MENU[guide]);
        assertEquals(GUIDES[guide].getName(), intent.getComponent().getClassName());
        // GUIDES is typed Class<?>, so buildActivity needs this cast; every entry is an Activity
        // subclass.
        @SuppressWarnings("unchecked")
        Class<Activity> screen = (Class<Activity>) GUIDES[guide];
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static int key() {
        // Gives -1 when "key" was never written, which tells a fresh install apart from a stored
        // 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).getInt("key", -1);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Passes when the guide's header shows the app name, every listed text view has text and every
     * listed image view has a drawable. An id absent from the layout gives null and fails with a
     * NullPointerException.
     */
    private static void assertGuide(int guide, int appName, int[] texts, int[] images) {
        Activity activity = open(guide).get();
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(appName)).getText().toString());
        for (int id : texts) {
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }
        for (int id : images) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
    }

    @Test
    public void launcherOpensEachGuide() {
        // One launcher serves all five clicks, because a click only records an intent and the
        // launcher stays in front.
        Activity menu = startApp();
        for (int i = 0; i < GUIDES.length; i++) {
            assertOpens(GUIDES[i], click(menu, MENU[i]));
        }
    }

    @Test
    public void physicalDamageGuide() {
        assertGuide(0, R.id.tvappnamecase1,
                new int[]{R.id.tvtitle1, R.id.tvphy1, R.id.tvphy2, R.id.tvphy3, R.id.tvphy4, R.id.tvphy5,
                        R.id.tvphy6, R.id.tvnotephy1, R.id.tvphy7, R.id.tvphy8},
                new int[]{R.id.imgphy1, R.id.imgphy2, R.id.imgphy3, R.id.imgphy4, R.id.imgphy5, R.id.imgphy6,
                        R.id.imgphy7, R.id.imgphy8});
    }

    @Test
    public void logicalErrorGuide() {
        assertGuide(1, R.id.tvappnamecase2,
                new int[]{R.id.tvtitle2, R.id.tvlog1, R.id.tvlog2, R.id.tvlog3, R.id.tvlog4, R.id.tvlog5, R.id.tvlog6,
                        R.id.tvlog7, R.id.tvlog8, R.id.tvlog9, R.id.tvnotelog1, R.id.tvlog10, R.id.tvnotelog2},
                new int[]{R.id.imglog1, R.id.imglog2, R.id.imglog3, R.id.imglog4, R.id.imglog5, R.id.imglog6,
                        R.id.imglog7, R.id.imglog8, R.id.imglog9, R.id.imglog10});
    }

    @Test
    public void formattedDriveGuide() {
        assertGuide(2, R.id.tvappnamecase3,
                new int[]{R.id.tvtitle3, R.id.tvfor1, R.id.tvfor2, R.id.tvfor3, R.id.tvfor4, R.id.tvnotefor1,
                        R.id.tvfor5, R.id.tvnotefor2},
                new int[]{R.id.imgfor1, R.id.imgfor2, R.id.imgfor3, R.id.imgfor4, R.id.imgfor5});
    }

    @Test
    public void deletedFilesGuide() {
        assertGuide(3, R.id.tvappnamecase4,
                new int[]{R.id.tvtitle4, R.id.tvdel1, R.id.tvdel2, R.id.tvdel3, R.id.tvdel4, R.id.tvdel5, R.id.tvnotedel1},
                new int[]{R.id.imgdel1, R.id.imgdel2, R.id.imgdel3, R.id.imgdel4, R.id.imgdel5});
    }

    @Test
    public void lostPhotosGuide() {
        assertGuide(4, R.id.tvappnamecase5,
                new int[]{R.id.tvtitle5, R.id.tvlost1, R.id.tvlost2, R.id.tvlost3, R.id.tvlost4, R.id.tvlost5,
                        R.id.tvlost6, R.id.tvnotelost1},
                new int[]{R.id.imglost1, R.id.imglost2, R.id.imglost3, R.id.imglost4, R.id.imglost5, R.id.imglost6});
    }

    @Test
    public void buyExpertWebsiteAndMailButtonsOfEveryGuide() {
        // Every guide has two copies of each action button, with and without the 1 suffix, and
        // both copies must act alike.
        for (int i = 0; i < GUIDES.length; i++) {
            Activity guide = open(i).get();
            for (int id : new int[]{R.id.buy, R.id.buy1}) {
                assertOpens(Order.class, click(guide, id));
            }
            for (int id : new int[]{R.id.expert, R.id.expert1}) {
                assertOpens(Consult.class, click(guide, id));
            }
            for (int id : new int[]{R.id.visitebsite, R.id.visitebsite1}) {
                Intent web = click(guide, id);
                assertEquals(Intent.ACTION_VIEW, web.getAction());
                // Guide i must view SITES[i]; for example guide 4, LostPhotos, must open the last
                // address.
                assertEquals(SITES[i], web.getDataString());
            }
            for (int id : new int[]{R.id.sendmail, R.id.sendmail1}) {
                // The mail buttons start a chooser, so the mail itself is read from the chooser's
                // EXTRA_INTENT.
                Intent chooser = click(guide, id);
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                assertEquals("text/plain", mail.getType());
                assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("How to Recover Data"));
                assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("1.       Download"));
            }
        }
    }

    @Test
    public void consultWritesToSupportOrSaysThereIsNoMailApp() {
        // Consult is built from the intent that the first guide's expert button started.
        Activity consult = Robolectric.buildActivity(Consult.class, click(open(0).get(), R.id.expert)).setup().get();
        Intent mail = click(consult, R.id.consultmail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@pendrive-tools.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves. That reaches Consult's catch, and click then finds nothing
        // recorded and returns null.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(null, click(consult, R.id.consultmail));
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());

        consult.findViewById(R.id.memory_goBack).performClick();
        // isFinishing turns true once finish() is called.
        assertTrue(consult.isFinishing());
    }

    @Test
    public void backLinkAndBackKeyCloseEveryGuide() {
        for (int i = 0; i < GUIDES.length; i++) {
            Activity guide = open(i).get();
            guide.findViewById(R.id.memory_goBack).performClick();
            assertTrue(guide.isFinishing());

            // Loaded: Back shows the interstitial, then closes the screen.
            guide = open(i).get();
            // The field is read by its private name, so renaming mInterstitialAd in a guide breaks
            // this test.
            InterstitialAd interstitial = ReflectionHelpers.getField(guide, "mInterstitialAd");
            assertTrue(interstitial.isLoaded());
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // The loaded flag dropping to false is how the test sees that Back called show()
            // before the guide finished.
            assertFalse(interstitial.isLoaded());
            assertTrue(guide.isFinishing());

            // Not loaded yet: the screen just closes.
            @SuppressWarnings("unchecked")
            Activity early = Robolectric.buildActivity((Class<Activity>) GUIDES[i]).create().start().resume().get();
            interstitial = ReflectionHelpers.getField(early, "mInterstitialAd");
            assertFalse(interstitial.isLoaded());
            early.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(early.isFinishing());

            // Any other key leaves the guide open.
            guide = open(i).get();
            // A key other than Back must leave the guide open.
            guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(guide.isFinishing());
        }
    }

    @Test
    public void ratePromptAfterTheSecondStartAndItsThreeAnswers() {
        // A fresh install has no "key", so this first launcher start writes 1.
        startApp();
        assertEquals(1, key());
        for (int i = 0; i < GUIDES.length; i++) {
            // Each answer is given on a guide opened after the app's second start.
            Activity guide = open(i).get();
            // open started the launcher again, raising 1 to 2, and the guide shows the prompt only
            // at exactly 2.
            assertEquals(2, key());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // "bawesome" must store 3 and send the user to the app's store page.
            prompt.findViewById(R.id.bawesome).performClick();
            assertFalse(prompt.isShowing());
            assertEquals(3, key());
            Intent store = shadowOf(guide).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

            // Resetting to 1 lets the next open's launcher raise it to 2 again, so each answer
            // button is tried on a fresh prompt.
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putInt("key", 1).commit();
            guide = open(i).get();
            // "breason" must also store 3 but open Consult.
            ShadowDialog.getLatestDialog().findViewById(R.id.breason).performClick();
            assertEquals(3, key());
            assertOpens(Consult.class, shadowOf(guide).getNextStartedActivity());

            RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().putInt("key", 1).commit();
            guide = open(i).get();
            prompt = ShadowDialog.getLatestDialog();
            // "blater" stores 0, so the launcher will count up to 2 again.
            prompt.findViewById(R.id.blater).performClick();
            assertFalse(prompt.isShowing());
            assertEquals(0, key());

            // Answered: the next visit does not ask, and the launcher starts counting again.
            ShadowDialog.reset();
            // Trace: the launcher raises 0 to 1 and the guide sees 1, not 2, so no dialog shows.
            // The next index's open then raises it to 2 and asks again.
            open(i);
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void adsOfEveryGuide() {
        for (int i = 0; i < GUIDES.length; i++) {
            ActivityController<? extends Activity> controller = open(i);
            Activity guide = controller.get();
            FrameLayout placeholder = (FrameLayout) guide.findViewById(R.id.fl_adplaceholder);
            // The guide must have put an AdView as the placeholder's first child.
            assertTrue(placeholder.getChildAt(0) instanceof AdView);
            // Of the two banners in the layout, the first must be hidden and the second shown.
            assertEquals(View.GONE, guide.findViewById(R.id.adView).getVisibility());
            assertEquals(View.VISIBLE, guide.findViewById(R.id.adView2).getVisibility());
            assertTrue(((InterstitialAd) ReflectionHelpers.getField(guide, "mInterstitialAd")).isLoaded());

            // Drives pause, a second resume and teardown, so the guide's lifecycle callbacks must
            // run without throwing.
            controller.pause().resume().pause().stop().destroy();
        }
    }
}
