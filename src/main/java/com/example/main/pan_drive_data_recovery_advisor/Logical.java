/*
 * Shows a fixed help page for USB drives that report logical errors, surrounded by ads and a rate
 * prompt. onCreate binds the title, ten text rows, two notes and ten images, blanks them, then
 * fills them with hard-coded strings and drawables. It also starts two banners, an interstitial
 * and the AdMethod placeholder ad, and wires pairs of buttons to the Consult screen, the Order
 * screen, a web page and a share chooser. An int stored under "key" in the "MyPref" preferences
 * decides whether the rate dialog opens on creation, and the dialog's buttons write that int back.
 * Back and the goBack layout both end the activity.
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

public class Logical extends Activity {

    TextView tvtitle2,tvappnamecase2;
    TextView tvlog1,tvlog2,tvlog3,tvlog4,tvlog5;
    TextView tvlog6,tvlog7,tvlog8,tvlog9,tvlog10;
    TextView tvnotelog1,tvnotelog2;
    ImageView imglog1,imglog2,imglog3,imglog4,imglog5;
    ImageView imglog6,imglog7,imglog8,imglog9,imglog10;
    InterstitialAd mInterstitialAd;

    Button buy,buy1,visitwebsite,visitwebsite1;
    Button expert,expert1,sendmail,sendmail1;
    LinearLayout goBack;
    String appname;
    /**
     * Store page opened as an ACTION_VIEW intent when the user picks the positive button in the
     * rate dialog.
     */
    String applink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    String link = "http://www.toolmaker.example/shop/order-online-pendrive.html";
    private AdView mAdView,mAdView2;
    /**
     * Held as a field so the three button listeners in showRateDialog can dismiss the same dialog
     * instance.
     */
    AlertDialog dialog;
    SharedPreferences pref;
    /**
     * In-memory copy of the "key" preference: onCreate reads it, a value of exactly 2 opens the
     * rate dialog, and the dialog writes 3 (ok or no) or 0 (later).
     */
    int rate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logical);


        tvappnamecase2=(TextView)findViewById(R.id.tvappnamecase2);
        tvtitle2=(TextView)findViewById(R.id.tvtitle2);
        appname=getResources().getString(R.string.app_name);
        // Runs before the other views are bound; it only needs the fl_adplaceholder frame, which
        // setContentView has already created.
        ShowAds();
        tvlog1=(TextView)findViewById(R.id.tvlog1);
        tvlog2=(TextView)findViewById(R.id.tvlog2);
        tvlog3=(TextView)findViewById(R.id.tvlog3);
        tvlog4=(TextView)findViewById(R.id.tvlog4);
        tvlog5=(TextView)findViewById(R.id.tvlog5);

        tvlog6=(TextView)findViewById(R.id.tvlog6);
        tvlog7=(TextView)findViewById(R.id.tvlog7);
        tvlog8=(TextView)findViewById(R.id.tvlog8);
        tvlog9=(TextView)findViewById(R.id.tvlog9);
        tvnotelog1=(TextView)findViewById(R.id.tvnotelog1);

        tvlog10=(TextView)findViewById(R.id.tvlog10);
        tvnotelog2=(TextView)findViewById(R.id.tvnotelog2);

        goBack=(LinearLayout)findViewById(R.id.memory_goBack);
        imglog1=(ImageView)findViewById(R.id.imglog1);

        imglog2=(ImageView)findViewById(R.id.imglog2);
        imglog3=(ImageView)findViewById(R.id.imglog3);
        imglog4=(ImageView)findViewById(R.id.imglog4);
        imglog5=(ImageView)findViewById(R.id.imglog5);
        imglog6=(ImageView)findViewById(R.id.imglog6);
        imglog7=(ImageView)findViewById(R.id.imglog7);
        imglog8=(ImageView)findViewById(R.id.imglog8);
        imglog9=(ImageView)findViewById(R.id.imglog9);
        imglog10=(ImageView)findViewById(R.id.imglog10);

        buy=(Button)findViewById(R.id.buy);
        buy1=(Button)findViewById(R.id.buy1);
        visitwebsite=(Button)findViewById(R.id.visitebsite);
        visitwebsite1=(Button)findViewById(R.id.visitebsite1);
        expert=(Button)findViewById(R.id.expert);
        expert1=(Button)findViewById(R.id.expert1);
        sendmail=(Button)findViewById(R.id.sendmail);
        sendmail1=(Button)findViewById(R.id.sendmail1);

        // Every text view and image is blanked before the real content is set further down, and
        // setImageResource(0) leaves an image empty. The visible result is the same without this
        // step, because each view is filled again below.
        tvtitle2.setText(null);
        tvlog1.setText(null);
        tvlog2.setText(null);
        tvlog3.setText(null);
        tvlog4.setText(null);
        tvlog5.setText(null);
        tvlog6.setText(null);
        tvlog7.setText(null);
        tvlog8.setText(null);
        tvlog9.setText(null);
        tvnotelog1.setText(null);
        tvlog10.setText(null);
        tvnotelog2.setText(null);
        imglog1.setImageResource(0);
        imglog2.setImageResource(0);
        imglog3.setImageResource(0);
        imglog4.setImageResource(0);
        imglog5.setImageResource(0);
        imglog6.setImageResource(0);
        imglog7.setImageResource(0);
        imglog8.setImageResource(0);
        imglog9.setImageResource(0);
        imglog10.setImageResource(0);

        mAdView = (AdView) findViewById(R.id.adView);
        mAdView2 = (AdView) findViewById(R.id.adView2);

        // A single request object is built once and passed to both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView .loadAd(adRequest);
        mAdView2 .loadAd(adRequest);
        // Both banners get the same request, but only adView2 stays visible. The lifecycle methods
        // below pause, resume and destroy both.
        mAdView.setVisibility(View.GONE);

        // Loading starts here so that an ad may be ready by the time the user presses Back, which
        // is where onKeyDown shows it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The default of 0 applies when nothing is stored, so the dialog does not open on a fresh
        // install. This activity never writes 2 itself; it writes only 0 or 3.
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        rate = pref.getInt("key", 0);
        if (rate == 2)
        {
            showRateDialog();

        }

        // The listener is attached after loadAd has already been called, and a finished load is
        // routed to showInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        // All page text is fixed in code rather than taken from string resources, so any wording
        // change is made here.
        tvtitle2.setText("If Logical Error Message shown by USB Drive, Some of Major cases are:");
        tvlog1.setText("Connected device shows error message: You need to Format the disk:");
        tvlog2.setText("Cyclic Redundancy Error message shown by connected USB Drive:");
        tvlog3.setText("In Disk Management connected device is unallocated and shows error message to format the disk:");
        tvlog4.setText("Pen Drive shows unknown capacity and error message: Windows was unable to complete the format.");
        tvlog5.setText("If connected Pen drive shows error message: Windows can’t format removable Media.");
        tvlog6.setText("Connect your Device with Machine; Software is available for both Windows and Mac Machines:");
        tvlog7.setText("Step 1: Run Toolmaker Pen Drive Data recovery Software and Select Deep Searching Mode and continue:");

        tvlog8.setText("Step 2: Select your Device from Physical Drive list and follow the recovery process:");
        tvlog9.setText("Step 3: Toolmaker Pen Drive Data recovery Software scanning your USB Drive:");

        tvnotelog1.setText("If your data is not recovered in deep searching mode, then choose specialized Signature " +
                "search mode for data recovery.");
        tvlog10.setText("Step 4: Data has been recovered successfully as shown below:");
        tvnotelog2.setText("Select your files and click on save data button. You can order Toolmaker USB Drive Recovery Advisor" +
                " by click on Buy Now button:");


        // The images pair with the text rows in order, imglog1 with tvlog1 and so on. Rows 3, 4
        // and 6 use phy* drawables, while the other rows use log* drawables.
        imglog1.setImageResource(R.drawable.log1);
        imglog2.setImageResource(R.drawable.log2);
        imglog3.setImageResource(R.drawable.phy3);
        imglog4.setImageResource(R.drawable.phy4);
        imglog5.setImageResource(R.drawable.log4);
        imglog6.setImageResource(R.drawable.phy5);
        imglog7.setImageResource(R.drawable.log6);
        imglog8.setImageResource(R.drawable.log7);
        imglog9.setImageResource(R.drawable.log8);
        imglog10.setImageResource(R.drawable.log9);

        // Each action has two buttons, such as expert and expert1, with identical handlers. If a
        // target changes, both handlers must be changed.
        expert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Logical.this,Consult.class);
                startActivity(intent);
            }
        });

        expert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Logical.this,Consult.class);
                startActivity(intent);
            }
        });

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Logical.this,Order.class);
                startActivity(intent);
            }
        });

        buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Logical.this,Order.class);
                startActivity(intent);
            }
        });

        // The view intent is handled by whichever app opens web links. If no such app is
        // installed, startActivity throws ActivityNotFoundException.
        visitwebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.toolmaker.example"));
                startActivity(intent);
            }
        });

        visitwebsite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.toolmaker.example"));
                startActivity(intent);
            }
        });

        sendmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendmailtofrnd();
            }
        });
        sendmail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendmailtofrnd();
            }
        });




    }


    /**
     * Builds a plain-text ACTION_SEND intent with a fixed subject and step-by-step body. Both
     * sendmail and sendmail1 call it.
     */
    public void sendmailtofrnd() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
//For An Email Client
        sendIntent.putExtra(Intent.EXTRA_EMAIL, "");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "\tHow to Recover Data using Toolmaker Data Recovery Software?");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Here are the steps to recover lost data using Toolmaker Data Recovery Software:\n \n1.       " +
                "Download Toolmaker Data Recovery Software from: http://www.toolmaker.example\n2.       " +
                "Connect your storage media to your computer (from which you want to recover your data)\n3.       " +
                "Follow Recovery Steps as suggested by Toolmaker Data Recovery Software\n4.       Save recovered Data to your computer.\n \n" +
                "If you have not purchased the Toolmaker Recovery Software yet, you can also order data recovery software" +
                " online form following URL of our website:\n" +
                " \nhttp://www.toolmaker.example/shop/order-online.html\n \n" +
                "You can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link " +
                "instantly. You can find all Payment option on order from.\n \nIt is onetime charge. Once installed, our software never expires.\n \n" +
                "If you require any further assistance, please feel free to contact Toolmaker.example Support Team at Email ID: support@toolmaker.example");
        // Wrapping the intent in createChooser makes the system show the app picker on every send,
        // titled "send mail", instead of using a remembered default app.
        startActivity(Intent.createChooser(sendIntent, "send mail"));
    }
    private void showInterstitial() {

    }

    /**
     * The dialog is shown before setContentView, so the rateus layout replaces the content the
     * AlertDialog builds on show. Only after that can findViewById locate bawesome, breason and
     * blater. Because the dialog is not cancelable, Back and outside taps do nothing and one of
     * the three buttons must be pressed.
     */
    private void showRateDialog() {

        dialog = new AlertDialog.Builder(Logical.this).create();
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        dialog.setCancelable(false);
        dialog.setTitle("");

        Button ok = (Button) dialog.findViewById(R.id.bawesome);
        Button no = (Button) dialog.findViewById(R.id.breason);
        Button later_but = (Button) dialog.findViewById(R.id.blater);


        // Saves 3 before leaving, so the rate check in onCreate (which needs 2) does not reopen
        // the dialog on the next visit, then opens applink.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = pref.edit();
                editor1.putInt("key", rate); // value to store
                // commit writes synchronously, so the value is stored before the store page takes
                // over the screen.
                editor1.commit();

                Uri uri=Uri.parse(applink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(goToMarket);

            }
        });

        // Saves 0, the same value as the default, so choosing later behaves like never having been
        // asked until something else stores 2.
        later_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate=0;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = pref.edit();
                editor1.putInt("key", rate); // value to store
                editor1.commit();
                dialog.dismiss();

            }
        });

        // Saves 3 like the positive button, but opens the Consult screen instead of the store
        // page.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rate=3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = pref.edit();
                editor1.putInt("key", rate); // value to store
                editor1.commit();

                Intent i=new Intent(Logical.this,Consult.class);
                startActivity(i);
            }
        });

    }
    /**
     * The banners are paused before super.onPause() and resumed after super.onResume(), so they only
     * run while the activity is in the foreground.
     */
    @Override
    public void onPause() {
        // The null checks let the method run even if a view lookup in onCreate returned null.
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
        // The banners are released before the activity is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView2 != null) {
            mAdView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // Back ends this activity, after showing the interstitial if one has finished loading.
            finish();
        }
        // Keys other than Back go to the default handling. For Back, finish() has already been
        // called before super receives the event.
        return super.onKeyDown(keyCode, event);
    }
    /*AdMob Ads Code*/
    private void ShowAds()
    {
        // Passes this activity and the fl_adplaceholder frame to AdMethod, which places that ad.
        AdMethod.ShowAds(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
    }
}
