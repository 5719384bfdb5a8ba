/*
 * Shows a fixed guide for recovering files from a formatted pen drive: onCreate fills the text
 * views and step images and wires buttons that open the consult, order, website and share screens.
 * onCreate also fills an ad placeholder frame and loads two banners and an interstitial, and the
 * banners then follow the activity lifecycle through onPause, onResume and onDestroy. An integer
 * stored under "key" in the "MyPref" preferences decides whether the rating dialog opens: the
 * value 2 opens it, and the dialog's buttons write 3 or 0 back. The back key shows the
 * interstitial only if it has loaded by then.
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

public class Formatted extends Activity {

    TextView tvappnamecase3,tvtitle3,tvfor1,tvfor2,tvfor3,tvfor4,tvfor5,tvnotefor1,tvnotefor2;
    ImageView imgfor1,imgfor2,imgfor3,imgfor4,imgfor5;
    SharedPreferences pref;
    Button buy,sendmail,expert,visitwebsite,buy1,sendmail1,expert1,visitwebsite1;
    LinearLayout goBack;
    String appname;
    private AdView mAdView,mAdView2;
    InterstitialAd mInterstitialAd;
    AlertDialog dialog;
    /**
     * In-memory copy of the stored rating state. onCreate reads it, and each dialog button
     * overwrites it just before saving it, so memory and storage match after any click.
     */
    int rate;
    /**
     * Store page opened by the rating dialog's positive button.
     */
    String applink= "https://play.google.com/store/apps/details?id=usb.drive.data.recovery";
    String link= "http://www.vendorsite.example/vendorsite/order-online-data-recovery-pendrive.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formatted);

        // Must come after setContentView, because ShowAds looks up the placeholder frame in this
        // layout and would get null before the layout is inflated.
        ShowAds();
        //=====IDs===//
        tvappnamecase3=(TextView)findViewById(R.id.tvappnamecase3);
        tvtitle3=(TextView)findViewById(R.id.tvtitle3);
        goBack = (LinearLayout)findViewById(R.id.memory_goBack);
        tvfor1=(TextView)findViewById(R.id.tvfor1);
        tvfor2=(TextView)findViewById(R.id.tvfor2);
        tvfor3=(TextView)findViewById(R.id.tvfor3);
        tvfor4=(TextView)findViewById(R.id.tvfor4);
        tvfor5=(TextView)findViewById(R.id.tvfor5);
        tvnotefor1=(TextView)findViewById(R.id.tvnotefor1);
        tvnotefor2=(TextView)findViewById(R.id.tvnotefor2);
        buy=(Button)findViewById(R.id.buy);
        buy1=(Button)findViewById(R.id.buy1);
        visitwebsite=(Button)findViewById(R.id.visitebsite);
        visitwebsite1=(Button)findViewById(R.id.visitebsite1);
        expert=(Button)findViewById(R.id.expert);
        expert1=(Button)findViewById(R.id.expert1);
        sendmail=(Button)findViewById(R.id.sendmail);
        sendmail1=(Button)findViewById(R.id.sendmail1);
        imgfor1=(ImageView)findViewById(R.id.imgfor1);
        imgfor2=(ImageView)findViewById(R.id.imgfor2);
        imgfor3=(ImageView)findViewById(R.id.imgfor3);
        imgfor4=(ImageView)findViewById(R.id.imgfor4);
        imgfor5=(ImageView)findViewById(R.id.imgfor5);

        //======empty the text fields=====//
        tvtitle3.setText(null);
        tvfor1.setText(null);
        tvfor2.setText(null);
        tvfor3.setText(null);
        tvfor4.setText(null);
        tvnotefor1.setText(null);
        tvfor5.setText(null);
        tvnotefor2.setText(null);
        imgfor1.setImageResource(0);
        imgfor2.setImageResource(0);
        imgfor3.setImageResource(0);
        imgfor4.setImageResource(0);
        imgfor5.setImageResource(0);
        mAdView = (AdView) findViewById(R.id.adView);
        mAdView2 = (AdView) findViewById(R.id.adView2);
        // One request object serves both banners.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        // The first banner still loads but is set to GONE, so only the second one takes up screen
        // space.
        mAdView.setVisibility(View.GONE);

        mInterstitialAd = new InterstitialAd(Formatted.this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        appname = getResources().getString(R.string.app_name);

        // A missing entry reads as 0, so a first visit never shows the dialog. Only 2 triggers it,
        // and this activity never writes 2 itself, only 0 or 3.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate=pref.getInt("key", 0);
        if(rate==2) {
            showRateDialog();
        }
        // Fires once the interstitial finishes loading and hands off to showInterstitial. The back
        // key checks isLoaded separately before showing the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        // Closes the screen directly, without the interstitial that the back key may show.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //=====Setting the text or image===//
        tvtitle3.setText("If you have formatted your Pen Drive");
        tvfor1.setText("Connect your Device with Machine; Software is available for both Windows and Mac Machines:");
        tvfor2.setText("Step 1: Run DDR Pen Drive Data recovery Software and Select Basic Search Mode and continue:");
        tvfor3.setText("Step 2: Select your Device from Physical Drive list (In case of deleted or missing partition click on search more partition button) and follow the recovery process:");
        tvfor4.setText("Step 3: DDR Pen Drive Data recovery Software scanning your USB Drive:");
        tvnotefor1.setText(": If your data is not recovered in deep searching mode, then choose specialized Signature search mode for data recovery.");
        tvfor5.setText("Step 4: Data has been recovered successfully as shown below:");
        tvnotefor2.setText("Select your files and click on save data button. You can order DDR USB Drive Recovery Advisor by click on Buy Now button: ");
        imgfor1.setImageResource(R.drawable.phy5);
        imgfor2.setImageResource(R.drawable.delete2);
        imgfor3.setImageResource(R.drawable.format3);
        imgfor4.setImageResource(R.drawable.log8);
        imgfor5.setImageResource(R.drawable.log9);

        // expert and expert1 run the same action and open Consult. buy/buy1,
        // visitwebsite/visitwebsite1 and sendmail/sendmail1 are paired the same way.
        expert.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent expert = new Intent(Formatted.this, Consult.class);
                startActivity(expert);
            }
        });

        expert1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent expert = new Intent(Formatted.this, Consult.class);
                startActivity(expert);
            }
        });

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mInt = new Intent(Formatted.this, Order.class);
                startActivity(mInt);

            }
        });

        buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mInt = new Intent(Formatted.this, Order.class);
                startActivity(mInt);

            }
        });
        visitwebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an http URI lets the system choose a browser. If no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                browseIntent.setData(Uri.parse("http://www.vendorsite.example"));
                startActivity(browseIntent);
            }
        });

        visitwebsite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                browseIntent.setData(Uri.parse("http://www.vendorsite.example"));
                startActivity(browseIntent);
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
     * Builds a plain-text ACTION_SEND with a fixed subject and a body describing the recovery
     * steps, then wraps it in a chooser so the user picks the sending app each time, even when a
     * default is set.
     */
    public void sendmailtofrnd() {
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL, "");
        email.putExtra(Intent.EXTRA_SUBJECT,
                "\tHow to Recover Data using Northwind Data Recovery Software?");
        email.putExtra(Intent.EXTRA_TEXT,
                "Here are the steps to recover lost data using Northwind Data Recovery Software:"
                        + "\n \n1.       Download DDR Data Recovery Software from: http://www.vendorsite.example"
                        + "\n2.       Connect your storage media to your computer (from which you want to recover your data)"
                        + "\n3.       Follow Recovery Steps as suggested by DDR Data Recovery Software"
                        + "\n4.       Save recovered Data to your computer."
                        + "\n \nIf you have not purchased the DDR Recovery Software yet, you can also order data recovery software online form following URL of our website:"
                        + "\n \nhttp://www.vendorsite.example/vendorsite/order-online.html"
                        + "\n \nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from."
                        + "\n \nIt is onetime charge. Once installed, our software never expires."
                        + "\n \nIf you require any further assistance, please feel free to contact vendorsite.example Support Team at Email ID: support@vendorsite.example");
        startActivity(Intent.createChooser(email, "send mail"));
    }

    private void showRateDialog() {
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when it is first shown, which would replace a view set earlier. The button lookups below
        // therefore find views in the rateus layout.
        dialog = new AlertDialog.Builder(Formatted.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // Not cancelable, so back or an outside tap cannot close it. One of the three buttons must
        // be pressed, and each one writes a new state.
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button bawesome = (Button) dialog.findViewById(R.id.bawesome);
        Button breason = (Button) dialog.findViewById(R.id.breason);
        Button blater = (Button) dialog.findViewById(R.id.blater);
        // Storing 3 means the check in onCreate, which matches only 2, will not reopen the dialog.
        // commit writes synchronously before the store page opens.
        bawesome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                Uri uri = Uri.parse(applink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);
            }
        });
        // Resets the state to 0 instead of 3. With the check on 2, the dialog stays hidden until
        // something else stores 2 again.
        blater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                rate = 0;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                dialog.dismiss();
            }
        });
        // Saves the state the same way as the positive button, but opens Consult instead of the
        // store page.
        breason.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                Intent i = new Intent(Formatted.this, Consult.class);
                startActivity(i);
            }
        });
    }

    private void showInterstitial() {
    }

    @Override
    public void onPause() {
        // Pause the banners before the activity pauses, resume them after, and destroy them before the
        // activity is torn down.
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdView2 != null) {
            mAdView2.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banners after super.onResume, the reverse of the order used in onPause.
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView2 != null) {
            mAdView2.resume();
        }
    }

    public void onDestroy() {
        // The banners are destroyed before super.onDestroy, the same order as in onPause.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView2 != null) {
            mAdView2.destroy();
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the activity. It also shows the interstitial, but only once it has finished
        // loading; otherwise the activity just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            finish();
        }

        // For back, finish has already been called, and the event still goes to the default
        // handler. The default handler also handles every other key.
        return super.onKeyDown(keyCode, event);
    }

    private void ShowAds() {
        // Requires the layout to be set already, since the frame comes from findViewById.
        FrameLayout frameLayout=(FrameLayout)findViewById(R.id.fl_adplaceholder);
        AdMethod.ShowAds(Formatted.this,frameLayout);
    }
}
