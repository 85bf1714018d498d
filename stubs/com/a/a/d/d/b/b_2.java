// Stand-in for Glide's loaded drawable under its built name: a GlideBitmapDrawable.
package com.a.a.d.d.b;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

public class b_2 extends GlideBitmapDrawable {
    public b_2(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
