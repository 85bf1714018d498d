package com.valderix.ellaskincare.main.activity;

import a.ai;
import a.j;

import android.content.Intent;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.valderix.ellaskincare.app.AppCache;

/**
 * Stores the server's notification count and sends the refresh_notification intent.
 */
final class NotificationCountCallback implements j {
  final ActivityMain activity;

  NotificationCountCallback(ActivityMain activity) {
    this.activity = activity;
  }

  /**
   * Network failure only logs; the cached count and badge stay as they were.
   */
  @Override
  public final void a(IOException e) {
    e.printStackTrace();
  }

  @Override
  public final void a(ai response) throws IOException {
    // The body is read before parsing, so a body that is not JSON lands in the JSONException
    // branch.
    String responseString = response.g.d();

    try {
      JSONObject responseJson = new JSONObject(responseString);
      JSONObject data = responseJson.getJSONObject("data");
      // A missing data object or counter throws here, so neither the cache nor the intent is
      // touched. The cache is written before the intent goes out, so a handler reading it sees
      // the new value.
      AppCache.notificationCount = data.getInt("notification_counter");

      Intent update = new Intent("refresh_notification");
      android.support.v4.b.d.a(activity.getApplicationContext()).a(update);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
