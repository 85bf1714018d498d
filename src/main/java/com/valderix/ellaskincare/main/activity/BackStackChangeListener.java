/*
 * Each call to a() points the toolbar's navigation click either at going back or at the drawer,
 * chosen by the count from activity.b_().c().
 */
package com.valderix.ellaskincare.main.activity;

final class BackStackChangeListener implements android.support.v4.app.r.a_2 {
  final ActivityMain activity;

  BackStackChangeListener(ActivityMain activity) {
    this.activity = activity;
  }

  @Override
  public final void a() {
    // A count above one, say 2, makes the click go back; at 1 or 0 the click goes to the drawer
    // instead.
    if (activity.b_().c() > 1) {
      activity.d().a().a(true);
      activity.toolbar.setNavigationOnClickListener(new NavigationBackClickListener(this));
    } else {
      activity.d().a().a(false);
      activity.drawerToggle.c();
      // Set navigation button for drawer
      activity.toolbar.setNavigationOnClickListener(new NavigationOpenClickListener(this));
    }
  }
}
