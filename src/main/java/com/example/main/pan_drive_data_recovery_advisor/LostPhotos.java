/*
 * Shows a fixed, step-by-step guide to recovering erased pen-drive photos by filling its text
 * views and image views in onCreate. It also wires paired buttons to the Consult and Order
 * screens, a website and a share-by-email chooser. Banner ads and an interstitial are requested
 * during onCreate. The banners follow the activity lifecycle in onPause, onResume and onDestroy,
 * and the interstitial is offered when the back key is pressed. An integer stored under "key" in
 * the "MyPref" preferences decides whether a blocking rate-us dialog opens on start, and each of
 * that dialog's buttons rewrites the value.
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

public class LostPhotos extends Activity {

	String appname;
	LinearLayout goBack;
	TextView tvappnamecase5, tvtitle5;
	TextView tvlost1, tvlost2, tvlost3, tvlost4, tvlost5, tvlost6, tvnotelost1;
	ImageView imglost1, imglost2, imglost3, imglost4, imglost5, imglost6;
	Button buy, buy1, visitwebsite, visitwebsite1, expert, expert1, sendmail,
			sendmail1;
	// AdView
	private AdView mAdView, mAdView2;
	// Interstitial AD
	InterstitialAd mInterstitialAd;
	AlertDialog dialog;

	/**
	 * Mirrors the "key" preference: read in onCreate, then set to 3 or 0 by the rate dialog's
	 * buttons before being saved back.
	 */
	int rate;
	SharedPreferences pref;
	/**
	 * Store listing opened by the rate dialog's positive button.
	 */
	String applink = "https://play.google.com/store/apps/details?id=usb.drive.data.recovery";
	String link = "http://www.pendrive-tools.example/shop/order-online-data-recovery-pendrive.html";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lost_photos);
		// Must run after setContentView, because AdMethod.ShowAds receives the fl_adplaceholder
		// frame taken from the inflated layout.
		ShowAds();
		tvappnamecase5 = (TextView) findViewById(R.id.tvappnamecase5);
		tvtitle5 = (TextView) findViewById(R.id.tvtitle5);

		goBack = (LinearLayout) findViewById(R.id.memory_goBack);

		tvlost1 = (TextView) findViewById(R.id.tvlost1);
		tvlost2 = (TextView) findViewById(R.id.tvlost2);
		tvlost3 = (TextView) findViewById(R.id.tvlost3);
		tvlost4 = (TextView) findViewById(R.id.tvlost4);
		tvlost5 = (TextView) findViewById(R.id.tvlost5);
		tvlost6 = (TextView) findViewById(R.id.tvlost6);
		tvnotelost1 = (TextView) findViewById(R.id.tvnotelost1);

		imglost1 = (ImageView) findViewById(R.id.imglost1);
		imglost2 = (ImageView) findViewById(R.id.imglost2);
		imglost3 = (ImageView) findViewById(R.id.imglost3);
		imglost4 = (ImageView) findViewById(R.id.imglost4);
		imglost5 = (ImageView) findViewById(R.id.imglost5);
		imglost6 = (ImageView) findViewById(R.id.imglost6);

		buy = (Button) findViewById(R.id.buy);
		buy1 = (Button) findViewById(R.id.buy1);
		visitwebsite = (Button) findViewById(R.id.visitebsite);
		visitwebsite1 = (Button) findViewById(R.id.visitebsite1);
		expert = (Button) findViewById(R.id.expert);
		expert1 = (Button) findViewById(R.id.expert1);
		sendmail = (Button) findViewById(R.id.sendmail);
		sendmail1 = (Button) findViewById(R.id.sendmail1);

		tvtitle5.setText(null);
		tvlost1.setText(null);
		tvlost2.setText(null);
		tvlost3.setText(null);
		tvlost4.setText(null);
		tvlost5.setText(null);
		tvlost6.setText(null);
		tvnotelost1.setText(null);

		imglost1.setImageResource(0);
		imglost2.setImageResource(0);
		imglost3.setImageResource(0);
		imglost4.setImageResource(0);
		imglost5.setImageResource(0);
		imglost6.setImageResource(0);

		// AdView
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView2 = (AdView) findViewById(R.id.adView2);

		// Request load ads
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView2.loadAd(adRequest);

		// Only the second banner stays visible; the first still loads but takes no layout space
		// while GONE.
		mAdView.setVisibility(View.GONE);

		// InterstitialAd
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		// get app name from string resource
		appname = getResources().getString(R.string.app_name);

		// rating

		// Shared preference
		pref = getSharedPreferences("MyPref", MODE_PRIVATE);
		// Defaults to 0 when nothing has been saved yet, so with no stored value no dialog opens.
		rate = pref.getInt("key", 0);

		// Only the exact value 2 opens the dialog; the 0 and 3 written by the dialog's buttons
		// both fail this test in this activity.
		if (rate == 2) {
			showRateDialog();
		}

		// show ads
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				showInterstitial();
			}
		});

		// The memory_goBack layout acts as a back control and simply closes this screen.
		goBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		tvtitle5.setText("If you have erased photos, videos and other data from your Pen Drive");

		tvlost1.setText("Connect your Device with Machine; Software is available for both Windows and Mac Machines:");
		tvlost2.setText("Step 1: Run DDR Pen Drive Data Recovery Software and Select Signature Search Mode and continue:");
		tvlost3.setText("Step 2: Select your Device from Physical Drive list and follow the recovery process:");
		tvlost4.setText("Step 3: Select the File Format of your Data, and browse the destination path where you want to save the recovered data and continue: ");
		tvlost5.setText("Step 4: Data Recovery is under Process:");
		tvlost6.setText("Step 5: Data has been recovered successfully as shown below:");
		tvnotelost1.setText("Click on Open Containing Folder button and view recovered data. You can order DDR USB Drive Recovery Advisor by click on Buy Now button:");

		// data set to image view

		imglost1.setImageResource(R.drawable.phy5);
		imglost2.setImageResource(R.drawable.lost1);
		imglost3.setImageResource(R.drawable.lost3);
		imglost4.setImageResource(R.drawable.lost4);
		imglost5.setImageResource(R.drawable.lost5);
		imglost6.setImageResource(R.drawable.lost6);

		// The expert, buy, website and mail buttons each come in two views, and both views of a
		// pair are wired to the same action.
		expert.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LostPhotos.this, Consult.class);
				startActivity(intent);
			}
		});

		expert1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LostPhotos.this, Consult.class);
				startActivity(intent);
			}
		});

		buy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LostPhotos.this, Order.class);
				startActivity(intent);
			}
		});

		buy1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LostPhotos.this, Order.class);
				startActivity(intent);
			}
		});

		// ACTION_VIEW with an http URI lets the system choose which installed browser opens the
		// site.
		visitwebsite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://www.pendrive-tools.example"));
				startActivity(intent);
			}
		});

		visitwebsite1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://www.pendrive-tools.example"));
				startActivity(intent);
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

	// intent for sendmail id

	public void sendmailtofrnd() {

		// Builds a plain-text send intent with a fixed subject and a body listing the recovery
		// steps and ordering details.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_EMAIL, "");
		intent.putExtra(Intent.EXTRA_SUBJECT,
				"\tHow to Recover Data using Example Labs Data Recovery Software?");
		intent.putExtra(
				Intent.EXTRA_TEXT,
				"Here are the steps to recover lost data using Example Labs Data Recovery Software:"
						+ "\n "
						+ "\n1.       Download DDR Data Recovery Software from: "
						+ "http://www.pendrive-tools.example"
						+ "\n2.       Connect your storage media to your computer (from which you want to recover your data)"
						+ "\n3.       Follow Recovery Steps as suggested by DDR Data Recovery Software"
						+ "\n4.       Save recovered Data to your computer."
						+ "\n "
						+ "\nIf you have not purchased the DDR Recovery Software yet, you can also order data recovery software online form following URL of our website:"
						+ "\n "
						+ "\nhttp://www.pendrive-tools.example/shop/order-online.html"
						+ "\n "
						+ "\nYou can choose any transaction currency on order form. Once your transaction is completed, you'll get FULL version download link instantly. You can find all Payment option on order from."
						+ "\n "
						+ "\nIt is onetime charge. Once installed, our software never expires."
						+ "\n "
						+ "\nIf you require any further assistance, please feel free to contact pendrive-tools.example Support Team at Email ID: support@pendrive-tools.example");
		// createChooser makes the app picker appear every time, even when a default app for
		// text/plain is set.
		startActivity(Intent.createChooser(intent, "send mail"));

	}

	// rate-us dialog

	private void showRateDialog() {

		// The layout is set after show() because an AlertDialog installs its own content when
		// first shown, which would replace a view set earlier; the three buttons can only be found
		// once rateus is in place.
		dialog = new AlertDialog.Builder(LostPhotos.this).create();
		dialog.show();
		dialog.setContentView(R.layout.rateus);
		// Not cancelable, so back presses and outside taps are ignored and one of the three
		// buttons has to close it.
		dialog.setCancelable(false);
		dialog.setTitle("");

		Button bawesome = (Button) dialog.findViewById(R.id.bawesome);
		Button breason = (Button) dialog.findViewById(R.id.breason);
		Button blater = (Button) dialog.findViewById(R.id.blater);

		// Positive choice: stores 3, then opens the store listing from applink.
		bawesome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				rate = 3;
				// save the data in the shared preference
				pref = getSharedPreferences("MyPref", MODE_PRIVATE);
				// commit() writes synchronously, so the new value is stored before the next screen
				// starts.
				SharedPreferences.Editor editor = pref.edit();
				editor.putInt("key", rate);
				editor.commit();
				Uri uri = Uri.parse(applink);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

		// Later choice: stores 0, which also keeps the dialog closed here since only 2 opens it.
		blater.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				rate = 0;
				// save the data in the shared preference
				pref = getSharedPreferences("MyPref", MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putInt("key", rate);
				editor.commit();
				dialog.dismiss();

			}
		});

		// Feedback choice: stores 3 like the positive button, but opens Consult instead of the
		// store.
		breason.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				rate = 3;
				// save the data in the shared preference
				pref = getSharedPreferences("MyPref", MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putInt("key", rate);
				editor.commit();
				startActivity(new Intent(LostPhotos.this, Consult.class));
			}
		});

	}

	// adview
	@Override
	public void onPause() {
		// Banners are paused before super.onPause and resumed after super.onResume, so they only
		// run while the activity is in the foreground.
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
		if (mAdView != null) {
			mAdView.resume();
		}
		if (mAdView2 != null) {
			mAdView2.resume();
		}
	}

	@Override
	public void onDestroy() {
		// Both banners are destroyed before the activity's own teardown so their resources are
		// released with it.
		if (mAdView != null) {
			mAdView.destroy();
		}
		if (mAdView2 != null) {
			mAdView2.destroy();
		}
		super.onDestroy();
	}

	// onKeydown for Ad show
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, the interstitial is shown only if it has finished loading. The activity is then
		// finished, and the event is still passed on to the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {

			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Hands placement of an extra ad into the fl_adplaceholder frame to AdMethod.
	 */
	private void ShowAds() {
		FrameLayout flBanner = (FrameLayout) findViewById(R.id.fl_adplaceholder);
		AdMethod.ShowAds(LostPhotos.this, flBanner);
	}

	private void showInterstitial() {

	}
}
