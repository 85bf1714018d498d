package com.valderix.ellaskincare.main.service;

import a.ai;
import a.j;

import android.content.Intent;
import android.support.v4.b.d;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.valderix.ellaskincare.app.AppCache;

final class NotificationCountCallback implements j {
    final PushNotificationService service;

    NotificationCountCallback(PushNotificationService service) {
        this.service = service;
    }

    @Override
    public final void a(IOException e) {
        e.printStackTrace();
    }

    @Override
    public final void a(ai response) throws IOException {
        String result = response.g.d();

        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject data = jsonObject.getJSONObject("data");
            AppCache.notificationCount = data.getInt("notification_counter");
            // emit local broadcast message
            Intent intent = new Intent("refresh_notification");
            d.a(service.getApplicationContext()).a(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
