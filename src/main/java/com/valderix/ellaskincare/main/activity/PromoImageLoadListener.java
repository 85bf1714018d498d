/*
 * Image-load listener for the promo viewer that hides its progress bar from both callbacks,
 * whether the load fails or succeeds.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

final class PromoImageLoadListener implements com.a.a.h.d {
  final ActivityPromoViewer activity;

  PromoImageLoadListener(ActivityPromoViewer activity) {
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
    // Both callbacks return false, the same as the product viewer's listener.
    return false;
  }
}
