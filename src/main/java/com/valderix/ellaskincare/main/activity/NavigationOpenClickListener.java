/*
 * Toolbar click set by BackStackChangeListener when its count is 1 or less; it hands the click to
 * drawerLayout.a().
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

final class NavigationOpenClickListener implements View.OnClickListener {
  final BackStackChangeListener parent;

  NavigationOpenClickListener(BackStackChangeListener parent) {
    this.parent = parent;
  }

  @Override
  public final void onClick(View view) {
    this.parent.activity.drawerLayout.a();
  }
}
