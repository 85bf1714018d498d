/*
 * Click listener that closes the award viewer by finishing the activity it was built with.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

final class AwardViewerCloseListener implements View.OnClickListener {
  final ActivityAwardViewer viewer;

  AwardViewerCloseListener(ActivityAwardViewer viewer) {
    this.viewer = viewer;
  }

  @Override
  public final void onClick(View view) {
    this.viewer.finish();
  }
}
