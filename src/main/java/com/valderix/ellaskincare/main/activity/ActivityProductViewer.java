/*
 * Detail screen for one Product, received as the serializable "product" extra. It shows the
 * product's category, name and description, and collects its image URLs into images. With two or
 * more URLs, an ImageSlideshowTask is posted to a main-looper Handler, and the fields images and
 * currentIndex are left for it to use. With one URL, the image loads once through e_2 with
 * ProductImageLoadListener. cancelSlideshow removes the pending runnable, and onDestroy calls it
 * before passing imageView to e_2.a.
 */
package com.valderix.ellaskincare.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a.a.e_2;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.base.BaseActivity;
import com.valderix.ellaskincare.model.Product;
import com.valderix.ellaskincare.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityProductViewer extends BaseActivity {

    Button backButton;
    ImageView imageView;
    ProgressBar progressBar;
    TextView categoryView, nameView, descriptionView;
    Product product;
    Handler handler;
    /**
     * Assigned only when images has more than one entry.
     */
    Runnable slideRunnable;
    /**
     * Keeps image1 to image4 in order, minus those whose text is "null". For example, only image1
     * and image3 set gives two entries and a slideshow.
     */
    List<String> images = new ArrayList<>();
    /**
     * Position in images. It starts at 0, and this class sets it nowhere else.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_viewer);

        Intent intent = getIntent();
        product = (Product) intent.getSerializableExtra("product");
        // Bound to the main looper, so the posted slideshow task runs on the thread that owns the
        // views.
        handler = new Handler(Looper.getMainLooper());

        imageView = (ImageView) findViewById(R.id.iv_product);
        progressBar = (ProgressBar) findViewById(R.id.pb_loading);
        // SRC_IN replaces the spinner's colours with the given colour and keeps the drawable's
        // shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
        categoryView = (TextView) findViewById(R.id.tv_category);
        nameView = (TextView) findViewById(R.id.tv_name);
        descriptionView = (TextView) findViewById(R.id.tv_description);
        backButton = (Button) findViewById(R.id.btn_back);

        // The literal text "null" marks an absent image URL. At least one must remain, or
        // images.get(0) below throws.
        if (!product.image1.equals("null"))
            images.add(product.image1);

        if (!product.image2.equals("null"))
            images.add(product.image2);

        if (!product.image3.equals("null"))
            images.add(product.image3);

        if (!product.image4.equals("null"))
            images.add(product.image4);

        categoryView.setText(FormatUtils.capitalizeWords(product.category));
        nameView.setText(product.name);
        descriptionView.setText(product.description);

        // For example, images [a, b] starts the slideshow at once through post, with no delay. A
        // single entry [a] loads a directly.
        if (images.size() > 1) {
            slideRunnable = new ImageSlideshowTask(this);
            handler.post(slideRunnable);
        }
        else {
            e_2.b(getApplicationContext()).a(images.get(0)).a().a(new ProductImageLoadListener(this)).b().a(imageView);
        }

        backButton.setOnClickListener(new ProductViewerCloseListener(this));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so a queued slideshow step cannot touch the views after the
        // activity is gone.
        cancelSlideshow();
        e_2.a(imageView);
        super.onDestroy();
    }

    /**
     * Handler.removeCallbacks drops every pending post of slideRunnable. Other runnables on the
     * same handler stay queued.
     */
    public final void cancelSlideshow() {
        handler.removeCallbacks(slideRunnable);
    }
}
