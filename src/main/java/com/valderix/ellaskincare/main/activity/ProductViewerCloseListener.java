/*
 * Click listener that closes the product viewer by finishing the activity given to its
 * constructor.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

final class ProductViewerCloseListener implements View.OnClickListener {
  final ActivityProductViewer activity;

  ProductViewerCloseListener(ActivityProductViewer activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.finish();
  }
}
