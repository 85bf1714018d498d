/*
 * Delayed splash step, posted at 325 ms: starts the second circle along the shared oval path, then
 * makes it visible, since onCreate hid it.
 */
package com.valderix.ellaskincare.main.activity;

import android.graphics.Path;
import android.view.View;

import com.valderix.ellaskincare.util.PathAnimator;

final class SplashCircleTwoReveal implements Runnable {
  final ActivitySplash splash;
  final Path path;

  SplashCircleTwoReveal(ActivitySplash splash, Path path) {
    this.splash = splash;
    this.path = path;
  }

  @Override
  public final void run() {
    PathAnimator.animateAlongPath(splash.circleTwo, path);
    splash.circleTwo.setVisibility(View.VISIBLE);
  }
}
