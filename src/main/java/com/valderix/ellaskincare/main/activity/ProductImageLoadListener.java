package com.valderix.ellaskincare.main.activity;

import android.view.View;

/**
 * Hides the product viewer's progress bar once loading ends, whether it succeeded or not.
 */
final class ProductImageLoadListener implements com.a.a.h.d {
  final ActivityProductViewer activity;

  ProductImageLoadListener(ActivityProductViewer activity) {
    this.activity = activity;
  }

  @Override
  public final boolean a() {
    activity.progressBar.setVisibility(View.GONE);
    return false;
  }

  @Override
  public final boolean a(Object resource, com.a.a.h.b.j target, boolean fromMemoryCache) {
    activity.progressBar.setVisibility(View.GONE);
    // False, so the image loader sets the image on the view itself.
    return false;
  }
}
