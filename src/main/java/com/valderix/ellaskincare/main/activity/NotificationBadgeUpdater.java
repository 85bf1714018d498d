/*
 * Refreshes the notification badge on the main activity from the cached count; it runs on the UI
 * thread, where NotificationReceiver posts it.
 */
package com.valderix.ellaskincare.main.activity;

import android.view.View;

import com.valderix.ellaskincare.app.AppCache;

final class NotificationBadgeUpdater implements Runnable {
  final NotificationReceiver receiver;

  NotificationBadgeUpdater(NotificationReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    // A count of 5 shows "5" and the badge; zero or a negative count resets the text to "0" and
    // hides the badge.
    if (AppCache.notificationCount > 0) {
      receiver.activity.notificationCount.setText(AppCache.notificationCount + "");
      receiver.activity.notificationCount.setVisibility(View.VISIBLE);
    } else {
      receiver.activity.notificationCount.setText("0");
      receiver.activity.notificationCount.setVisibility(View.GONE);
    }
  }
}
