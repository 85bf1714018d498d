/*
 * Handles the init response on the path where the messaging token was uploaded first. Apart from
 * also requiring notification_counter, it routes the splash as SplashInitCallback does:
 * maintenance, update or main screen, with the four circle animations stopped and the splash
 * finished on each branch. A network failure is posted to the UI thread as
 * SplashTokenInitErrorRunnable.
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

final class SplashTokenInitCallback implements j {
  final ActivitySplash splash;

  SplashTokenInitCallback(ActivitySplash splash) {
    this.splash = splash;
  }

  @Override
  public final void a(IOException e) {
    e.printStackTrace();
    splash.runOnUiThread(new SplashTokenInitErrorRunnable(this));
  }

  @Override
  public final void a(ai response) throws IOException {
    String responseString = response.g.d();

    try {
      JSONObject responseJson = new JSONObject(responseString);
      // Every field is read up front, so any missing key, such as a category array, sends the
      // whole response to the catch whatever the maintenance flag says.
      JSONObject data = responseJson.getJSONObject("data");
      JSONObject appData = data.getJSONObject("app");
      // Only checks that the counter is present; a missing one fails the parse
      data.getInt("notification_counter");
      JSONArray productCategories = data.getJSONArray("product_categories");
      JSONArray treatmentCategories = data.getJSONArray("treatment_categories");

      boolean maintenance = appData.getInt("maintenance") == 1;

      if (!maintenance) {
        // With maintenance at 0, version 2 opens ActivityUpdate, and version 1 or lower opens
        // ActivityMain.
        if (appData.getInt("version") > 1) {
          splash.startActivity(new Intent(splash.context, ActivityUpdate.class));

          PathAnimator.stopAnimation(splash.circleOne);
          PathAnimator.stopAnimation(splash.circleTwo);
          PathAnimator.stopAnimation(splash.circleThree);
          PathAnimator.stopAnimation(splash.circleFour);
          splash.finish();
        } else {
          // The lists were cleared in TokenUploadCallback before this request; a bad entry throws
          // partway and leaves the entries before it cached.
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
        // If message is missing, the throw comes before startActivity, so the splash closes with
        // nothing opened.
        maintenanceIntent.putExtra("message", appData.getString("message"));
        splash.startActivity(maintenanceIntent);

        PathAnimator.stopAnimation(splash.circleOne);
        PathAnimator.stopAnimation(splash.circleTwo);
        PathAnimator.stopAnimation(splash.circleThree);
        PathAnimator.stopAnimation(splash.circleFour);
        splash.finish();
      }

    } catch (JSONException e) {
      // Parse errors close the splash with no toast, unlike the network-failure path.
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
