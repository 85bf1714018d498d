/*
 * Shows a drawable resource, whose id comes from the "image" intent extra, and hands closing to
 * AwardViewerCloseListener.
 */
package com.valderix.ellaskincare.main.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.valderix.ellaskincare.R;

public class ActivityAwardViewer extends android.support.v7.a.p {

    ImageView imageView;
    Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        closeButton = (Button) findViewById(R.id.btn_close);
        imageView = (ImageView) findViewById(R.id.iv_viewer);
        // The id is read once, at creation. A missing extra yields -1, which is passed as is to
        // setImageResource.
        imageView.setImageResource(getIntent().getIntExtra("image", -1));

        closeButton.setOnClickListener(new AwardViewerCloseListener(this));
    }
}
