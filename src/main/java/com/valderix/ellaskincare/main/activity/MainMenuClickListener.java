package com.valderix.ellaskincare.main.activity;

import android.view.View;

/**
 * Opens the screen selected by showFragment(7) on ActivityMain.
 */
final class MainMenuClickListener implements View.OnClickListener {
  final ActivityMain mainActivity;
  MainMenuClickListener(ActivityMain mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    this.mainActivity.showFragment(7);
  }
}
