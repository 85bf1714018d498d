/*
 * Delayed splash step, posted at 525 ms: starts the third circle along the shared oval path, then
 * makes it visible, since onCreate hid it.
 */
package com.valderix.ellaskincare.main.activity;

import android.graphics.Path;
import android.view.View;

import com.valderix.ellaskincare.util.PathAnimator;

final class SplashCircleThreeReveal implements Runnable {
  final ActivitySplash splash;
  final Path path;

  SplashCircleThreeReveal(ActivitySplash splash, Path path) {
    this.splash = splash;
    this.path = path;
  }

  @Override
  public final void run() {
    PathAnimator.animateAlongPath(splash.circleThree, path);
    splash.circleThree.setVisibility(View.VISIBLE);
  }
}
