/*
 * Runs on the UI thread after the init request fails: it stops all four circle animations, shows a
 * toast with the failure message, then finishes the splash.
 */
package com.valderix.ellaskincare.main.activity;

import com.valderix.ellaskincare.util.PathAnimator;

final class SplashInitErrorRunnable implements Runnable {
  final SplashInitCallback callback;

  SplashInitErrorRunnable(SplashInitCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    PathAnimator.stopAnimation(callback.splash.circleOne);
    PathAnimator.stopAnimation(callback.splash.circleTwo);
    PathAnimator.stopAnimation(callback.splash.circleThree);
    PathAnimator.stopAnimation(callback.splash.circleFour);
    callback.splash.showToast("Mohon maaf gagal menghubungi server\nSilahkan coba beberapa saat lagi");
    callback.splash.finish();
  }
}
