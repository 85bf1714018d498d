/*
 * Handles the reply to marking a notification seen: stores data.notification_counter in
 * AppCache.notificationCount, then broadcasts "refresh_notification" so that a registered
 * NotificationFragment reloads its list.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ai;
import a.j;

import android.content.Intent;
import android.util.Log;

import com.valderix.ellaskincare.app.AppCache;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class NotificationSeenCallback implements j {

	final NotificationDetailFragment fragment;
	
	NotificationSeenCallback (NotificationDetailFragment fragment) { this.fragment = fragment; }
	
	/**
	 * On failure only the stack trace is printed: the counter keeps its value and no refresh
	 * broadcast goes out.
	 */
	@Override public final void a(IOException e) { 
		e.printStackTrace(); 
	}
	
	@Override public final void a(ai response) throws IOException {
        String body = response.g.d();
        Log.e("akjhjkahsjg", body+" , "+fragment.notification.id);
        try {
        	JSONObject input = new JSONObject(body);
        	AppCache.notificationCount = input.getJSONObject("data").getInt("notification_counter");
        	android.support.v4.b.d.a(fragment.context).a(new Intent("refresh_notification"));
        } catch (JSONException e){ e.printStackTrace(); }
	}

}
