// Stand-in for Firebase's FirebaseInstanceId: the device's messaging token, kept in the app's
// SharedPreferences. The first call issues one (a random UUID) and still returns null, as the real
// token arrives later; later calls and launches return it.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    public String b() {
        SharedPreferences prefs = ActivityThread.currentApplication()
                .getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // The token is a random UUID made on the device, never one issued by Firebase's
            // servers as in the real library.
            prefs.edit().putString("token", UUID.randomUUID().toString()).apply();
        }
        return token;
    }
}
