/*
 * UI-thread handler for a failed init request on the token path: it stops the four circle
 * animations, shows a toast with the failure message and finishes the splash.
 */
package com.valderix.ellaskincare.main.activity;

import com.valderix.ellaskincare.util.PathAnimator;

final class SplashTokenInitErrorRunnable implements Runnable {
  final SplashTokenInitCallback callback;

  SplashTokenInitErrorRunnable(SplashTokenInitCallback callback) {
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
