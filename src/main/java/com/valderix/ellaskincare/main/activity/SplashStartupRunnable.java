/*
 * Runs 4 seconds after the splash opens and starts the startup chain. Without an active network it
 * shows a dialog whose two buttons retry or quit. With a network, if a messaging token is
 * available it uploads the token first and lets TokenUploadCallback request the init data.
 * Otherwise it clears the cached categories and requests the init data straight away, handled by
 * SplashInitCallback.
 */
package com.valderix.ellaskincare.main.activity;

import a.ag;
import a.w;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.app.AppCache;

final class SplashStartupRunnable implements Runnable {
  final ActivitySplash splash;

  SplashStartupRunnable(ActivitySplash splash) {
    this.splash = splash;
  }

  @Override
  public final void run() {
    // Check if internet is connected
    ConnectivityManager connectivityManager = (ConnectivityManager) splash.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

    boolean isConnected = activeNetwork != null;

    // Send Internet Warning
    if (!isConnected) {
      Drawable drawable = android.support.v4.b.a.c.a(splash.getResources(), R.drawable.logo, null);

      new com.afollestad.materialdialogs.h.a_2(splash.context)
        .g()
        .a(drawable)
        .h().a("Koneksi Internet Tidak Terdeteksi").c()
        .b("Koneksi Internet dibutuhkan untuk menggunakan apps Aurora\nSilahkan nyalakan Internet anda dan coba lagi").c("Ya").d().a(new NoInternetRetryListener(this))
        .d("Tidak").e().b(new NoInternetDismissListener(this))
        .f().b().i().show();
    } else {
      // Initialize FCM Token
      String token = FirebaseInstanceId.a().b();

      // Subscribe to topic to receive notification
      com.google.firebase.messaging.a_2.a()
        .a("allDevices");

      // A null token skips the upload; on the token path TokenUploadCallback clears the categories
      // instead, so both paths start init from empty lists.
      if (token != null) {
        w body = new w.a_2()
          .a("token", token)
          .a();

        ag request = new ag.a_2()
          .a("https://admin.clinic-portal.example/api/token")
          .a("POST", body)
          .b("Authorization", "YOUR_API_KEY")
          .a();

        // TokenUploadCallback keeps the token so it can cache it and send it again with the init
        // request.
        App.getHttpClient()
          .a(request)
          .a(new TokenUploadCallback(splash, token));
      } else {
        // Clear out the cached category lists before requesting init data
        AppCache.productCategories.clear();
        AppCache.treatmentCategories.clear();
        ag request = new ag.a_2()
          .a("https://admin.clinic-portal.example/api/init")
          .b("Authorization", "YOUR_API_KEY")
          .a();

        // Send request to get init apps data
        App.getHttpClient().a(request).a(new SplashInitCallback(splash));
      }
    }
  }
}
