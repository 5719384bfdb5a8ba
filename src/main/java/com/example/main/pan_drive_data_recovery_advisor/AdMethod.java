package com.example.main.pan_drive_data_recovery_advisor;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Fills a guide's native ad placeholder with an ad view and loads it.
 */
public class AdMethod {

    public static void ShowAds(Context context, FrameLayout frameLayout) {
        AdView adView = new AdView(context);
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
