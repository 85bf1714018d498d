// Stand-in for daimajia's DefaultSliderView under its built name: a slide showing one image.
package com.daimajia.slider.library.b;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class d {
    private final ImageView image;

    public d(Context context) {
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /** Sets the slide's image. */
    public d a(int drawableId) {
        image.setImageResource(drawableId);
        return this;
    }

    public View getView() {
        return image;
    }
}
