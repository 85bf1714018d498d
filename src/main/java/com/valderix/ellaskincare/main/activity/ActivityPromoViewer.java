/*
 * Detail screen for one Promo, received as the serializable "promo" extra. It shows the promo's
 * status in upper case, its name and its description. Its image loads through e_2 with
 * PromoImageLoadListener, unless the image field holds the text "null".
 */
package com.valderix.ellaskincare.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a.a.e_2;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.model.Promo;

public class ActivityPromoViewer extends android.support.v7.a.p {

    Button backButton;
    ImageView imageView;
    ProgressBar progressBar;
    TextView statusView, nameView, descriptionView;
    Promo promo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_viewer);

        Intent intent = getIntent();
        promo = (Promo) intent.getSerializableExtra("promo");

        // The image view uses the iv_product id, even though this is the promo layout.
        imageView = (ImageView) findViewById(R.id.iv_product);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
        statusView = (TextView) findViewById(R.id.tv_status);
        nameView = (TextView) findViewById(R.id.tv_name);
        descriptionView = (TextView) findViewById(R.id.tv_description);
        backButton = (Button) findViewById(R.id.btn_back);

        // For a "null" image, no load starts and PromoImageLoadListener is never attached.
        if (!promo.image.equals("null")) {
            e_2.b(getApplicationContext()).a(promo.image).a(new PromoImageLoadListener(this)).a(imageView);
        }

        // Uses the default locale, e.g. "active" becomes "ACTIVE". A null status would throw here.
        statusView.setText(promo.status.toUpperCase());
        nameView.setText(promo.name);
        descriptionView.setText(promo.description);

        backButton.setOnClickListener(new PromoViewerCloseListener(this));
    }
}
