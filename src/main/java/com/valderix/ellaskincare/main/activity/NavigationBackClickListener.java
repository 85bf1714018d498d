/*
 * Toolbar click that acts like a system back press on the main activity reached through the
 * back-stack listener.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

final class NavigationBackClickListener implements View.OnClickListener {
  final BackStackChangeListener parent;

  NavigationBackClickListener(BackStackChangeListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view) {
    this.parent.activity.onBackPressed();
  }
}
