/*
 * Continues the startup after the messaging token has been posted: on a response it logs the text
 * from response.g.d(), caches the token, clears both category lists and posts the init request
 * with the token, handled by SplashTokenInitCallback.
 */
package com.valderix.ellaskincare.main.activity;

import a.ag;
import a.ai;
import a.j;
import a.w;

import android.util.Log;

import java.io.IOException;

import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.app.AppCache;

final class TokenUploadCallback implements j {
  final ActivitySplash splash;
  final String token;

  TokenUploadCallback(ActivitySplash splash, String token) {
    this.splash = splash;
    this.token = token;
  }

  @Override
  public final void a(IOException e) {
    // On failure nothing further is requested.
    e.printStackTrace();
  }

  @Override
  public final void a(ai response) throws IOException {
    Log.e("TOKEN_SPLASH", response.g.d());
    // The token is cached whatever the response text contains.
    AppCache.token = this.token;

    AppCache.productCategories.clear();
    AppCache.treatmentCategories.clear();

    w body = new w.a_2()
      .a("token", token)
      .a();

    ag request = new ag.a_2()
      .a("https://admin.clinic-portal.example/api/init")
      .a("POST", body)
      .b("Authorization", "YOUR_API_KEY")
      .a();

    App.getHttpClient()
      .a(request)
      .a(new SplashTokenInitCallback(splash));
  }
}
