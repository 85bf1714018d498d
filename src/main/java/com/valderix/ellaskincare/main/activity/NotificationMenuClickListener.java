/*
 * Click listener bound to one ActivityMain that forwards every click, whichever view fired it, to
 * showFragment with the fixed index 7.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

/**
 * The toolbar's notification item: opens the notification list, showFragment(7) on ActivityMain.
 */
final class NotificationMenuClickListener implements View.OnClickListener {
  final ActivityMain mainActivity;
  NotificationMenuClickListener(ActivityMain mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    this.mainActivity.showFragment(7);
  }
}
