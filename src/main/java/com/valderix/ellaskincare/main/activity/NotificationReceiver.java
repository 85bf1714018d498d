/*
 * Broadcast receiver that ignores the intent's contents and posts NotificationBadgeUpdater to the
 * main activity's UI thread, so the badge reads whatever count AppCache holds.
 */
package com.valderix.ellaskincare.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotificationReceiver extends BroadcastReceiver {
  final ActivityMain activity;
  NotificationReceiver(ActivityMain main) {
    this.activity = main;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    activity.runOnUiThread(new NotificationBadgeUpdater(this));
  }
}
