/*
 * Shows a help screen with fixed steps and screenshots for recovering deleted files from a pen
 * drive, with buttons that open other screens, a browser or a share sheet. onCreate binds every
 * view and starts the placeholder, banner and interstitial ad loads. It then reads a stored rating
 * flag to decide whether the rate dialog appears, fills the texts and images, and wires the click
 * handlers. The flag lives in the "MyPref" preferences under "key"; onCreate reads it and the
 * dialog's buttons rewrite it. The lifecycle overrides forward pause, resume and destroy to both
 * banners, and the Back key may show the loaded interstitial before finishing.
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

/**
 * View fields are kept so that the anonymous listeners set up in onCreate can reach them after
 * onCreate returns.
 */
public class Deleted extends Activity {
    /**
     * Both banners are null-checked in the lifecycle callbacks, so those callbacks still work if
     * they run before onCreate assigns them.
     */
    private AdView mAdView;
    private AdView mAdView2;
    TextView tvappnamecase4,tvtitle4,
            tvdel1,tvdel2,tvdel3,tvdel4,tvdel5,tvnotedel1;
    Button buy,buy1, expert,expert1,visitwebsite ,visitwebsite1,sendmail,sendmail1;
    LinearLayout goBack;
    ImageView imgdel1,imgdel2,imgdel3,imgdel4,imgdel5;
    InterstitialAd mInterstitialAd;
    String appname;
    SharedPreferences pref;
    /**
     * Kept as a field because each button listener inside showRateDialog must dismiss the same
     * dialog instance.
     */
    AlertDialog dialog;
    /**
     * In-memory copy of the stored flag: 2 makes onCreate show the rate dialog, the rate and
     * reason buttons write 3, and the later button writes 0.
     */
    int rate;
    /**
     * Store page that the dialog's rate button opens in a viewer chosen by the system.
     */
    String applink="https://play.google.com/store/apps/details?id=usb.drive.data.recovery";
    String link="http://www.northwind-tools.example/order-online-data-recovery-pendrive.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deleted);

        tvappnamecase4=(TextView)findViewById(R.id.tvappnamecase4);
        tvtitle4=(TextView)findViewById(R.id.tvtitle4);
        goBack = (LinearLayout) findViewById(R.id.memory_goBack);
        // Hands the fl_adplaceholder container to AdMethod.ShowAds, which decides what goes into
        // it.
        ShowAds();

        tvdel1=(TextView)findViewById(R.id.tvdel1);
        tvdel2=(TextView)findViewById(R.id.tvdel2);
        tvdel3=(TextView)findViewById(R.id.tvdel3);
        tvdel4=(TextView)findViewById(R.id.tvdel4);
        tvdel5=(TextView)findViewById(R.id.tvdel5);

        tvnotedel1=(TextView)findViewById(R.id.tvnotedel1);

        imgdel1=(ImageView)findViewById(R.id.imgdel1);
        imgdel2=(ImageView)findViewById(R.id.imgdel2);
        imgdel3=(ImageView)findViewById(R.id.imgdel3);
        imgdel4=(ImageView)findViewById(R.id.imgdel4);
        imgdel5=(ImageView)findViewById(R.id.imgdel5);

        buy=(Button)findViewById(R.id.buy);
        buy1=(Button)findViewById(R.id.buy1);
        visitwebsite=(Button)findViewById(R.id.visitebsite);
        visitwebsite1=(Button)findViewById(R.id.visitebsite1);
        expert=(Button)findViewById(R.id.expert);
        expert1=(Button)findViewById(R.id.expert1);
        sendmail=(Button)findViewById(R.id.sendmail);
        sendmail1=(Button)findViewById(R.id.sendmail1);

        // Every text is blanked, and every image is blanked through resource id 0 below, before
        // the content is set after the ad and rating setup.
        tvtitle4.setText(null);
        tvdel1.setText(null);
        tvdel2.setText(null);
        tvdel3.setText(null);
        tvdel4.setText(null);
        tvdel5.setText(null);

        tvnotedel1.setText(null);

        imgdel1.setImageResource(0);
        imgdel2.setImageResource(0);
        imgdel3.setImageResource(0);
        imgdel4.setImageResource(0);
        imgdel5.setImageResource(0);


        mAdView = (AdView) findViewById(R.id.adView);
        mAdView2 = (AdView) findViewById(R.id.adView2);
        // One request object is shared by both banner loads.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest);
        // The first banner is still requested but is set to GONE, so it takes no space in the
        // layout; only the second banner stays visible.
        mAdView.setVisibility(View.GONE);

        // Loading starts here so that the ad may be ready by the time Back is pressed; onKeyDown
        // shows it only if isLoaded() is true.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        appname = getResources().getString(R.string.app_name);
        pref = getSharedPreferences("MyPref", MODE_PRIVATE);//load value
        // A missing key yields 0, so on a first run the dialog stays hidden until something stores
        // 2.
        rate = pref.getInt("key", 0);//0 is default value
        // Only the exact value 2 triggers the dialog. After any of its buttons stores 3 or 0, this
        // screen will not show it again unless the stored value returns to 2.
        if (rate == 2) {
            showRateDialog();

        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });

        tvtitle4.setText("If you have deleted files and folders from your Pen Drive");

        tvdel1.setText("Connect your Device with Machine; Software is available for both Windows and Mac Machines");
        tvdel2.setText("Step 1: Run Northwind Pen Drive Data Recovery Software and Select Basic Search Mode and continue:");
        tvdel3.setText("Step 2: Select your Device from Physical Drive list and follow the recovery process:");
        tvdel4.setText("Step 3: Northwind Pen Drive Data recovery Software scanning your USB Drive:");
        tvdel5.setText("Step 4: Data has been recovered successfully as shown below:");
        tvnotedel1.setText("Select your files and click on save data button. You can order Northwind Photos Recovery Software Help by click on Buy Now button: ");
        imgdel1.setImageResource(R.drawable.phy5);
        imgdel2.setImageResource(R.drawable.delete2);
        imgdel3.setImageResource(R.drawable.delete3);
        imgdel4.setImageResource(R.drawable.delete4);
        imgdel5.setImageResource(R.drawable.delete5);




        // The on-screen back control only finishes the activity. Unlike the hardware Back key, it
        // never offers the interstitial.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // expert and expert1 behave the same, as do each of the later pairs (buy/buy1,
        // visitwebsite/visitwebsite1, sendmail/sendmail1); changing one behaviour means editing
        // both listeners.
        expert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Deleted.this, Consult.class);
                startActivity(intent);
            }
        });
        expert1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Deleted.this, Consult.class);
                startActivity(intent);
            }
        });

        // Opens the Order screen with no extras, so Order receives no context from this screen.
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Deleted.this,Order.class);
                startActivity(intent);



            }
        });
        buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Deleted.this,Order.class);
                startActivity(intent);



            }
        });

        visitwebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW on an http Uri lets the system pick a browser; startActivity throws
                // if no app can handle it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.northwind-tools.example"));
                startActivity(browserIntent);
            }

        });
        visitwebsite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.northwind-tools.example"));
                startActivity(browserIntent);
            }

        });
        sendmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and launches the share chooser with a fixed subject and body describing
                // the recovery steps.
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


    public void sendmailtofrnd(){


        // A text/plain ACTION_SEND reaches any app that accepts shared text, not only mail
        // clients.
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        // Add data to the intent
        sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "\tHow to Recover Data using Northwind Data Recovery Software?");
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Here are the steps to recover lost data using Northwind Data Recovery Software:\n" +
                " \n" +
                "1.       Download Northwind Data Recovery Software from: http://www.northwind-tools.example\n" +
                "2.       Connect your storage media to your computer (from which you want to recover your data)\n" +
                "3.       Follow Recovery Steps as suggested by Northwind Data Recovery Software\n" +
                "4.       Save recovered Data to your computer.\n" +
                " \n" +
                "If you have not purchased the Northwind Recovery Software yet, you can also order data recovery software online form following URL of our website:\n" +
                " \n" +
                "http://www.northwind-tools.example/order-online.html\n" +
                " \n" +
                "You can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from.\n" +
                " \n" +
                "It is onetime charge. Once installed, our software never expires.\n" +
                " \n" +
                "If you require any further assistance, please feel free to contact northwind-tools.example Support Team at Email ID: support@northwind-tools.example");


        // Wrapping the intent in a chooser makes the picker appear each time, titled "send mail",
        // instead of reusing a default app.
        startActivity(Intent.createChooser(sendIntent, "send mail"));
    }

    private void showRateDialog() {
        dialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because an AlertDialog builds its own layout when
        // first shown; setting the custom rateus layout afterwards replaces that layout, and the
        // findViewById calls below rely on it.
        dialog.show();
        dialog.setContentView(R.layout.rateus);
        // With cancelling turned off, Back and outside taps cannot close the dialog, so the user
        // must press one of the three buttons, and each of them stores a new flag.
        dialog.setCancelable(false);
        dialog.setTitle("");
        Button awesome = (Button) dialog.findViewById(R.id.bawesome);
        Button reason = (Button) dialog.findViewById(R.id.breason);
        Button later = (Button)dialog.findViewById(R.id.blater);
        awesome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing 3 stops this screen from showing the dialog again, because onCreate
                // checks for 2 only.
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                // commit() writes synchronously, so the flag is on disk before the store page
                // opens.
                editor.commit();
                Uri uri = Uri.parse(applink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later stores 0, the same as the default for a missing key, so the dialog stays
                // hidden here until the value becomes 2 again.
                rate=0;

                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
               dialog.dismiss();

            }
        });

        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Giving a reason also stores 3, which ends the prompts exactly as rating does,
                // and then opens the Consult screen.
                rate = 3;
                pref = getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("key", rate);
                editor.commit();
                Intent intent = new Intent(Deleted.this, Consult.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The banners are paused before the activity pauses and resumed after it resumes, so they never
     * run while the activity is inactive.
     */
    @Override
    public void onPause() {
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
        // super.onResume() runs first so the activity is active again before the banners restart.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdView2 != null) {
            mAdView2.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Destroyed before super so the banners release their resources while the activity still
        // exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdView2 != null) {
            mAdView2.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The interstitial shows only for Back and only once it has loaded. finish() runs for
        // Back alone.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // finish() is called right after show(), so the activity closes behind the
            // interstitial rather than waiting for it to be dismissed.
            finish();
        }
        // The superclass still receives every key, including Back, and its return value decides
        // whether the event counts as handled.
        return super.onKeyDown(keyCode, event);
    }
    private void ShowAds() {
        FrameLayout adContainer = (FrameLayout)findViewById(R.id.fl_adplaceholder);
        AdMethod.ShowAds(Deleted.this, adContainer);
    }
    private void showInterstitial()

    {

    }


}
