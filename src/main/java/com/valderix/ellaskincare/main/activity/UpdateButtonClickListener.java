package com.valderix.ellaskincare.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's own page in the store so the user can update.
 */
final class UpdateButtonClickListener implements View.OnClickListener {
  final ActivityUpdate activity;

  UpdateButtonClickListener(ActivityUpdate activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
