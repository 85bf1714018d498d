/*
 * Listens to each slideshow load. Both callbacks hide the spinner. The callback that receives the
 * loaded result returns false for memory-cache hits; otherwise it returns the result of handing
 * the drawable and target to a 1000 ms animation object.
 */
package com.valderix.ellaskincare.adapter;

import android.view.View;

final class SlideshowImageListener implements com.a.a.h.d {
    final ProductSlideshowTask slideshow;

    SlideshowImageListener(ProductSlideshowTask slideshow) {
        this.slideshow = slideshow;
    }

    @Override
    public final boolean a() {
        slideshow.viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean a(Object resource, com.a.a.h.b.j target, boolean isFromMemoryCache) {
        // The cast expects every result to be this drawable type and the target to be the type
        // cast below; any other type throws ClassCastException.
        com.a.a.d.d.b.b_2 drawable = (com.a.a.d.d.b.b_2) resource;
        slideshow.viewHolder.progressBar.setVisibility(View.GONE);

        // Cached results return false. Others cross-fade in over 1000 ms.
        return isFromMemoryCache ? false : new com.a.a.h.a.a_2<>(1000).a(false, false).a(drawable, (com.a.a.h.a.c.a_2) target);
    }
}
