/*
 * Shows a fixed troubleshooting guide for a pen drive that reports physical reading errors.
 * onCreate inflates the layout, blanks every text and image view, and then fills them with step
 * text and drawables. It also loads two banner ads and an interstitial, and wires paired buttons
 * to a consult screen, an order screen, a web page and a prepared share email. An integer kept in
 * shared preferences decides whether a rating dialog opens. The dialog's buttons write back to the
 * same key, so a value other than 2 keeps later launches from showing it until the key changes.
 * The lifecycle overrides pause, resume and destroy both banners, and the back key shows the
 * interstitial, if loaded, before finishing.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PhysicalD extends Activity
{
    /**
     * The views are looked up once in onCreate and then only written to. Each tvphyN caption is
     * filled alongside the matching imgphyN picture further down.
     */
    TextView tvphy1,tvphy2,tvphy3,tvphy4,tvphy5,tvphy6,tvnotephy1,tvphy7,tvphy8,tvappnamecase1,tvtitle1;
    ImageView imgphy1,imgphy2,imgphy3,imgphy4,imgphy5,imgphy6,imgphy7,imgphy8;
    LinearLayout goBack;
    String appname;
    /**
     * Buttons come in pairs, such as buy and buy1, and both buttons of a pair get identical
     * handlers. A change to one handler has to be made to its twin as well.
     */
    Button buy,visitwebsite,expert,buy1,visitwebsite1,expert1,sendmail,sendmail1;
    private AdView mAdView,mAdView2;
    /**
     * Hands the placeholder frame to AdMethod. It must run after setContentView, because
     * findViewById returns views only from the inflated layout.
     */
    private void ShowAds() {

        AdMethod.ShowAds(PhysicalD.this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_d);
        // Called right after setContentView and before any other view lookup, so the placeholder
        // already exists.
        ShowAds();

        tvappnamecase1 = (TextView) findViewById(R.id.tvappnamecase1);
        tvtitle1 = (TextView) findViewById(R.id.tvtitle1);
        goBack = (LinearLayout) findViewById(R.id.memory_goBack);
        tvphy1 = (TextView) findViewById(R.id.tvphy1);
        tvphy2 = (TextView) findViewById(R.id.tvphy2);
        tvphy3 = (TextView) findViewById(R.id.tvphy3);
        tvphy4 = (TextView) findViewById(R.id.tvphy4);
        tvphy5 = (TextView) findViewById(R.id.tvphy5);
        tvphy6 = (TextView) findViewById(R.id.tvphy6);
        tvnotephy1 = (TextView) findViewById(R.id.tvnotephy1);
        tvphy7 = (TextView) findViewById(R.id.tvphy7);
        tvphy8 = (TextView) findViewById(R.id.tvphy8);

        imgphy1 = (ImageView) findViewById(R.id.imgphy1);
        imgphy2 = (ImageView) findViewById(R.id.imgphy2);
        imgphy3 = (ImageView) findViewById(R.id.imgphy3);
        imgphy4 = (ImageView) findViewById(R.id.imgphy4);
        imgphy5 = (ImageView) findViewById(R.id.imgphy5);
        imgphy6 = (ImageView) findViewById(R.id.imgphy6);
        imgphy7 = (ImageView) findViewById(R.id.imgphy7);
        imgphy8 = (ImageView) findViewById(R.id.imgphy8);

        buy = (Button) findViewById(R.id.buy);
        buy1 = (Button) findViewById(R.id.buy1);
        visitwebsite = (Button) findViewById(R.id.visitebsite);
        visitwebsite1 = (Button) findViewById(R.id.visitebsite1);
        expert = (Button) findViewById(R.id.expert);
        expert1 = (Button) findViewById(R.id.expert1);
        sendmail = (Button) findViewById(R.id.sendmail);
        sendmail1 = (Button) findViewById(R.id.sendmail1);

        // setText(null) shows an empty string, so every caption starts blank until the fixed text
        // below is set.
        tvtitle1.setText(null);
        tvphy1.setText(null);
        tvphy2.setText(null);
        tvphy3.setText(null);
        tvphy4.setText(null);
        tvphy5.setText(null);
        tvphy6.setText(null);
        tvnotephy1.setText(null);
        tvphy7.setText(null);
        tvphy8.setText(null);

        // A resource id of 0 clears whatever image the view was showing.
        imgphy1.setImageResource(0);
        imgphy2.setImageResource(0);
        imgphy3.setImageResource(0);
        imgphy4.setImageResource(0);
        imgphy5.setImageResource(0);
        imgphy6.setImageResource(0);
        imgphy7.setImageResource(0);
        imgphy8.setImageResource(0);

        //Load Add no 1
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView2 = (AdView) findViewById(R.id.adView2);
        // One request object is built and passed to both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        // The first banner is hidden straight after its load is requested, so only the second
        // banner is seen. The first one still loads in the background.
        mAdView.setVisibility(View.GONE);

        //Interestial Add
        mInterstitialAd = new InterstitialAd(PhysicalD.this);
        // The ad unit id has to be set before loadAd on the next line.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        //Go Back
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                finish();
            }
        });
        appname = getResources().getString(R.string.app_name);
        // "MyPref" and "key" must match the names used in showRateDialog, or the stored value will
        // not be found.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        // getInt returns the default 0 when the key was never written, so a first launch never
        // opens the dialog.
        rate = pref.getInt("key", 0);
        // Only a stored value of exactly 2 opens the dialog. The values 0 and 3 written by the
        // dialog's own buttons both skip it.
        if (rate == 2) {

            showRateDialog();

        }
        //Interstitial Ad Listener
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitial();

            }
        });

        // The captions and images below are set in a fixed order. tvphy5 pairs with the phyopen
        // drawable, not a numbered one.
        tvtitle1.setText("If Pen Drive shows Physical Reading Error Messages, Some of Major cases are:");
        tvphy1.setText("No Media is detected in your machine");
        tvphy2.setText("Connected Device is inaccessible:");
        tvphy3.setText("No Media is shown in disk management, and shows error messages to format the Disk:");

        tvphy4.setText("Capacity of connected media is unknown and windows was unable to complete the format:");
        tvphy5.setText("Step 1: Open the cover of your USB Drive:");

        tvphy6.setText("Step2: Connect the USB Drive with your Machine and check the pins that connect chips to circuit board. "
                +
                "This is the Microscopic view of circuit board:");
        tvnotephy1.setText("There should not be any crack in the pins.");

        tvphy7.setText("Step 3: Now check the pins that connect connector to circuit board. Short them with screw driver:");
        tvphy8.setText("Step 4: Now USB Drive is detected in your Machine:");
        imgphy1.setImageResource(R.drawable.phy1);
        imgphy2.setImageResource(R.drawable.phy2);
        imgphy3.setImageResource(R.drawable.phy3);
        imgphy4.setImageResource(R.drawable.phy4);
        imgphy5.setImageResource(R.drawable.phyopen);
        imgphy6.setImageResource(R.drawable.phy6);
        imgphy7.setImageResource(R.drawable.phy7);
        imgphy8.setImageResource(R.drawable.phy8);

        // Both expert buttons open Consult with a plain explicit intent and no extras.
        expert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhysicalD.this, Consult.class);
                startActivity(intent);

            }
        });

        expert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhysicalD.this, Consult.class);
                startActivity(intent);

            }
        });


        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhysicalD.this,Order.class);
                startActivity(intent);
            }
        });

        buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhysicalD.this,Order.class);
                startActivity(intent);
            }
        });

        // ACTION_VIEW with an http URI is resolved by whatever app handles web links.
        // startActivity throws ActivityNotFoundException if no app can take it.
        visitwebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inweb = new Intent(Intent.ACTION_VIEW);
                inweb.setData(Uri.parse("http://www.acme.example"));
                startActivity(inweb);
            }
        });

        visitwebsite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inweb = new Intent(Intent.ACTION_VIEW);
                inweb.setData(Uri.parse("http://www.acme.example"));
                startActivity(inweb);
            }
        });

        sendmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendmailtofrnd();
            }
        });

        sendmail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendmailtofrnd();
            }
        });
    }

    /**
     * Builds a plain-text ACTION_SEND intent with a fixed subject and a body of recovery steps.
     * Both email buttons share it, so the text is defined in one place.
     */
    public void sendmailtofrnd()
    {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL,"");
        // The subject string starts with a tab character.
        email.putExtra(Intent.EXTRA_SUBJECT,"\tHow to Recover Data using Acme Restore Tool?");
        email.putExtra(Intent.EXTRA_TEXT,"Here are the steps to recover lost data using Acme Restore Tool:\n"+
                " \n"+
                "1.       Download Acme Restore Tool from: http://www.acme.example\n"+
                "2.       Connect your storage media to your computer (from which you want to recover your data)\n"+
                "3.       Follow Recovery Steps as suggested by Acme Restore Tool\n"+
                "4.       Save recovered Data to your computer.\n"+
                " \n"+
                "If you have not purchased the Acme Restore Tool yet, you can also order data recovery software online form following URL of our website:\n"+
                " \n"+
                "http://www.acme.example/order-online.html\n"+
                " \n"+
                "You can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n"+
                " \n"+
                "It is onetime charge. Once installed, our software never expires.\n"+
                " \n"+
                "If you require any further assistance, please feel free to contact Acme Support Team at Email ID: support@acme.example");

        // Wrapping the intent in a chooser makes the user pick the sending app every time, even if
        // a default is set.
        startActivity(Intent.createChooser(email,"send mail"));

    }
    /**
     * show() runs before setContentView because an AlertDialog installs its own content when it is
     * first shown. Setting the layout earlier would be overwritten. The three button lookups work
     * only after rateus is set.
     */
    private void showRateDialog() {

        dialog = new AlertDialog.Builder(PhysicalD.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // Not cancelable, so back or an outside touch cannot close the dialog; the user must press
        // one of the three buttons.
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome = (Button)dialog.findViewById(R.id.bawesome);
        Button breason = (Button)dialog.findViewById(R.id.breason);
        Button blater = (Button)dialog.findViewById(R.id.blater);
        // Stores 3 and then opens applink with ACTION_VIEW. The stored value no longer equals 2,
        // so onCreate stops showing the dialog.
        bawesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                // commit writes synchronously and returns a success flag, which is ignored here.
                editor.commit();
                Uri applink1= Uri.parse(applink);
                Intent alinkintent=new Intent(Intent.ACTION_VIEW,applink1);
                startActivity(alinkintent);

            }
        });
        // Stores 0 and only closes the dialog. Like 3, the value 0 does not match the check in
        // onCreate.
        blater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rate = 0;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                dialog.dismiss();

            }
        });
        // Stores the same 3 as the first button, but leads the user to the Consult screen instead
        // of the app link.
        breason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                startActivity(new Intent(PhysicalD.this,Consult.class));
            }
        });

    }
    @Override
    public void onPause() {
        // The banners are paused before super.onPause(), so they stop refreshing while the screen is
        // not visible.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView2 != null) {
            mAdView2.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The order mirrors onPause: the superclass resumes first, then the banners restart.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView2 != null) {
            mAdView2.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy() so that the ad views release their resources while the
        // activity still exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView2 != null) {
            mAdView2.destroy();
        }
        super.onDestroy();
    }
    /**
     * Assigned in showRateDialog and read by the button listeners there, which dismiss it.
     */
    AlertDialog dialog;
    /**
     * Target of the rating dialog's first button.
     */
    String applink="https://play.google.com/store/apps/details?id=APP_PACKAGE_ID";
    //Interstitial Ads declare
    InterstitialAd mInterstitialAd;
    private void showInterstitial() {

    }
    String link ="http://www.acme.example/order-online-data-recovery-pendrive.html";
    /**
     * pref and rate are shared by onCreate and the dialog listeners. rate holds the last value
     * read from or written to the "key" entry.
     */
    SharedPreferences pref;
    int rate;
    //Back button function of interestial ads
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // On back, the interstitial is shown only if it has finished loading. finish() runs either
        // way, and the event still goes on to super.onKeyDown. Every other key goes straight to
        // the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) ){
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            }
            finish();
        }
        return super.onKeyDown(keyCode, event);

    }

}
