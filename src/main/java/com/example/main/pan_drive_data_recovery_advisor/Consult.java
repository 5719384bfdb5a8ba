/*
 * Shows the consult screen, whose back link closes it and whose mail button hands a pre-addressed
 * support message to the device's mail app. Both listeners are set in onCreate after
 * setContentView, because the views are looked up in that layout.
 */
package com.example.main.pan_drive_data_recovery_advisor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Invites the user to consult the support team's experts about the drive, by mail.
 */
public class Consult extends Activity {

    LinearLayout goBack;
    Button consultmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consult);

        goBack = (LinearLayout) findViewById(R.id.memory_goBack);
        consultmail = (Button) findViewById(R.id.consultmail);

        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        consultmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with bare mailto: data resolves only to apps that handle mailto
                // links. The recipient comes from EXTRA_EMAIL instead.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@pendrive-tools.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Consultation request from App USB Drive Recovery Advisor");
                // When no installed app handles the intent, startActivity throws
                // ActivityNotFoundException, and the catch shows a toast in its place.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(Consult.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
