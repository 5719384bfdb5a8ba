package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: one button a case, each opening its guide.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The guides ask for a rating while "key" in "MyPref" is exactly 2: the app's first two
        // starts count up to it. The rate prompt's answers (3, or 0 for later) are kept as they are.
        SharedPreferences pref = getSharedPreferences("MyPref", MODE_PRIVATE);
        int rate = pref.getInt("key", 0);
        if (rate < 2) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt("key", rate + 1);
            editor.commit();
        }

        openOnClick(R.id.physical, PhysicalD.class);
        openOnClick(R.id.logical, Logical.class);
        openOnClick(R.id.formatted, Formatted.class);
        openOnClick(R.id.deleted, Deleted.class);
        openOnClick(R.id.lostphotos, LostPhotos.class);
    }

    private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
