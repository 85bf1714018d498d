/*
 * Button handler on the no-connection dialog that finishes the splash without retrying the
 * startup.
 */
package com.valderix.ellaskincare.main.activity;

final class NoInternetDismissListener implements com.afollestad.materialdialogs.h.i {
  final SplashStartupRunnable parent;

  NoInternetDismissListener(SplashStartupRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void a() {
    parent.splash.finish();
  }
}
