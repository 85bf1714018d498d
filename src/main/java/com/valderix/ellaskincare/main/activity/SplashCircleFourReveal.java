/*
 * Runnable that, when run, animates the splash activity's circleFour along a Path the caller keeps
 * a reference to, then makes the view visible, after the animation has been started.
 */
package com.valderix.ellaskincare.main.activity;

import android.graphics.Path;
import android.view.View;

import com.valderix.ellaskincare.util.PathAnimator;

/**
 * Posted at 650 ms; starts circle four on the shared path.
 */
final class SplashCircleFourReveal implements Runnable {
  final ActivitySplash splash;
  final Path path;

  SplashCircleFourReveal(ActivitySplash splash, Path path) {
    this.splash = splash;
    this.path = path;
  }

  @Override
  public final void run() {
    // Circle four stays GONE from onCreate until this runs.
    PathAnimator.animateAlongPath(splash.circleFour, path);
    splash.circleFour.setVisibility(View.VISIBLE);
  }
}
