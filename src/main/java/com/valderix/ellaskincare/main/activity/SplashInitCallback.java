/*
 * Handles the init response on the path where no messaging token was available: it reads the app
 * settings and both category lists, then routes the splash to the maintenance, update or main
 * screen. A network failure is posted to the UI thread as SplashInitErrorRunnable; each branch
 * below, including a parse error, stops the four circle animations and finishes the splash.
 */
package com.valderix.ellaskincare.main.activity;

import a.ai;
import a.j;

import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.util.PathAnimator;

final class SplashInitCallback implements j {
  final ActivitySplash splash;

  SplashInitCallback(ActivitySplash splash) {
    this.splash = splash;
  }

  @Override
  public final void a(IOException e) {
    e.printStackTrace();
    splash.runOnUiThread(new SplashInitErrorRunnable(this));
  }

  @Override
  public final void a(ai response) throws IOException {
    String responseString = response.g.d();

    try {
      JSONObject responseJson = new JSONObject(responseString);
      // All fields are read before any branch, so a missing category array fails the whole
      // response even when maintenance is on.
      JSONObject data = responseJson.getJSONObject("data");
      JSONObject appData = data.getJSONObject("app");
      JSONArray productCategories = data.getJSONArray("product_categories");
      JSONArray treatmentCategories = data.getJSONArray("treatment_categories");

      // A maintenance value of 1 selects the maintenance screen; 0 or any other number lets the
      // version check run.
      boolean maintenance = appData.getInt("maintenance") == 1;

      if (!maintenance) {
        // A server version of 2 or more sends the user to ActivityUpdate; 1 or below continues to
        // the main screen.
        if (appData.getInt("version") > 1) {
          splash.startActivity(new Intent(splash.context, ActivityUpdate.class));

          PathAnimator.stopAnimation(splash.circleOne);
          PathAnimator.stopAnimation(splash.circleTwo);
          PathAnimator.stopAnimation(splash.circleThree);
          PathAnimator.stopAnimation(splash.circleFour);
          splash.finish();
        } else {
          // Categories are appended to lists cleared in SplashStartupRunnable before this request;
          // an entry missing its category throws midway and leaves the earlier entries in the
          // cache.
          for (int i = 0; i < productCategories.length(); i++) {
            JSONObject product = productCategories.getJSONObject(i);
            String category = product.getString("category");
            AppCache.productCategories.add(category);
          }

          for (int i = 0; i < treatmentCategories.length(); i++) {
            JSONObject treatment = treatmentCategories.getJSONObject(i);
            String category = treatment.getString("category");
            AppCache.treatmentCategories.add(category);
          }

          PathAnimator.stopAnimation(splash.circleOne);
          PathAnimator.stopAnimation(splash.circleTwo);
          PathAnimator.stopAnimation(splash.circleThree);
          PathAnimator.stopAnimation(splash.circleFour);
          splash.startActivity(new Intent(splash.getApplicationContext(), ActivityMain.class));
          splash.finish();
        }
      } else {
        Intent maintenanceIntent = new Intent(splash.context, ActivityMaintenance.class);
        // A missing message throws before the activity starts, so the catch finishes the splash
        // with no screen opened.
        maintenanceIntent.putExtra("message", appData.getString("message"));
        splash.startActivity(maintenanceIntent);

        PathAnimator.stopAnimation(splash.circleOne);
        PathAnimator.stopAnimation(splash.circleTwo);
        PathAnimator.stopAnimation(splash.circleThree);
        PathAnimator.stopAnimation(splash.circleFour);
        splash.finish();
      }

    } catch (JSONException e) {
      // On a parse error the splash just closes, with no toast, unlike the network-failure path.
      e.printStackTrace();
      Log.e("JSON_EXCEPTION", e.toString());

      PathAnimator.stopAnimation(splash.circleOne);
      PathAnimator.stopAnimation(splash.circleTwo);
      PathAnimator.stopAnimation(splash.circleThree);
      PathAnimator.stopAnimation(splash.circleFour);
      splash.finish();
    }
  }
}
