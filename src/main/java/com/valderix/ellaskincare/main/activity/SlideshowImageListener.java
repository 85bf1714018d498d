package com.valderix.ellaskincare.main.activity;

import android.view.View;

/**
 * Hides the progress bar, and cross-fades a loaded slideshow image that did not come from the
 * memory cache.
 */
final class SlideshowImageListener implements com.a.a.h.d {
  final ImageSlideshowTask slideshow;

  SlideshowImageListener(ImageSlideshowTask slideshow) {
    this.slideshow = slideshow;
  }

  @Override
  public final boolean a() {
    slideshow.activity.progressBar.setVisibility(View.GONE);
    // A failed load only hides the bar.
    return false;
  }

  @Override
  public final boolean a(Object resource, com.a.a.h.b.j target, boolean fromMemoryCache) {
    // The cast fails with ClassCastException if the loaded resource is any other type.
    com.a.a.d.d.b.b_2 drawable = (com.a.a.d.d.b.b_2) resource;
    slideshow.activity.progressBar.setVisibility(View.GONE);
    // Cross-fade only images that were not served from the memory cache
    return !fromMemoryCache && new com.a.a.h.a.a_2<>(1000)
      .a(false, false)
      .a(drawable, (com.a.a.h.a.c.a_2) target);
  }
}
