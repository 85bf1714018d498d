/*
 * Click listener that closes the promo viewer by finishing the activity passed in.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

final class PromoViewerCloseListener implements View.OnClickListener {
  final ActivityPromoViewer activity;

  PromoViewerCloseListener(ActivityPromoViewer activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
