package com.valderix.ellaskincare.main.service;

import a.ag;
import a.w;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.am;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.main.activity.ActivityMain;

public class PushNotificationService extends FirebaseMessagingService {
    @Override
    public final void a(RemoteMessage remoteMessage) {
        super.a(remoteMessage);
        String title = remoteMessage.a().b;
        String message = remoteMessage.a().a;

        if (remoteMessage.c_3 == null) {
            remoteMessage.c_3 = new android.support.v4.f.a_2<>();

            for (String key : remoteMessage.b.keySet()) {
                Object value = remoteMessage.b.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") &&
                            !key.equals("from") && !key.equals("message_type") &&
                            !key.equals("collapse_key")) {
                        remoteMessage.c_3.put(key, stringValue);
                    }
                }
            }
        }
        String subText = remoteMessage.c_3.get("subtext");

        Intent notificationIntent = new Intent(this, ActivityMain.class);

        notificationIntent.putExtra("action", "openfragment");
        notificationIntent.putExtra("id", 7);

        PendingIntent intent =
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        am.d nb = new am.d(this)
                .a()
                .a(message)
                .b(title)
                .a(R.mipmap.ic_launcher)
                .c(subText);

        nb.g = BitmapFactory.decodeResource(getResources(), R.drawable.logo);

        nb.a(new am.c().a(message).c(title).b("New Messages"))
                .b(Notification.DEFAULT_VIBRATE)
                .b(Notification.DEFAULT_SOUND);

        // timestamp shown on the notification
        nb.F.when = System.currentTimeMillis();
        nb.j = Notification.PRIORITY_MAX;
        nb.k = true;

        //Set the intent
        nb.d = intent;

        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0, nb.b());

        w formBody = new w.a_2()
                .a("token", AppCache.token)
                .a();
        ag request = new ag.a_2()
                .a("https://admin.beauty-shop.example/api/notification/count")
                .a("POST", formBody)
                .b("Authorization", "YOUR_API_KEY")
                .a();

        App.getHttpClient().a(request).a(new NotificationCountCallback(this));
    }
}
