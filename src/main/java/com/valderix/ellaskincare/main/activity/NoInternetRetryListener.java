/*
 * Other button handler on the no-connection dialog: it restarts the splash by finishing it and
 * launching its own intent again.
 */
package com.valderix.ellaskincare.main.activity;

final class NoInternetRetryListener implements com.afollestad.materialdialogs.h.i {
  final SplashStartupRunnable parent;

  NoInternetRetryListener(SplashStartupRunnable parent) {
    this.parent = parent;
  }

  @Override
  public final void a() {
    parent.splash.finish();
    parent.splash.startActivity(parent.splash.getIntent());
  }
}
