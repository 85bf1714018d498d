/*
 * Shows one message, taken from the "message" intent extra, on the maintenance layout.
 */
package com.valderix.ellaskincare.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valderix.ellaskincare.R;

public class ActivityMaintenance extends android.support.v7.a.p {

    TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        // The extra is read once in onCreate, so the text set here is the only text this screen
        // shows.
        String message = getIntent().getStringExtra("message");
        messageView = (TextView) findViewById(R.id.tv_message);
        messageView.setText(message);
    }
}
