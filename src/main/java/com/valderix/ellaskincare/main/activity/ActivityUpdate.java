package com.valderix.ellaskincare.main.activity;

import android.os.Bundle;
import android.widget.Button;

import com.valderix.ellaskincare.R;

/**
 * This class represent an activity that will be displayed to user if
 * the apps no longer meets the current minimum requirement set in the server
 * and the apps is required to be updated
 */

public class ActivityUpdate extends android.support.v7.a.p {
    /**
     * Main button for the activity that gives update prompt to the user
     */
    Button updateButton;

    /**
     * Shown when the init data reports a version above 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        this.updateButton = (Button) findViewById(R.id.btn_update);
        // The button is the screen's only control wired here.
        updateButton.setOnClickListener(new UpdateButtonClickListener(this));
    }
}
