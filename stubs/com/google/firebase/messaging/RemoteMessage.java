// Stand-in for Firebase's RemoteMessage: b the message's extras, c_3 its data map (left for the
// app to fill), a() its notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public Bundle b;
    public Map<String, String> c_3;

    public RemoteMessage(Bundle extras) {
        b = extras;
    }

    public Notification a() {
        // Never null, unlike the real getNotification, which gives null when a message has no
        // notification part.
        return new Notification(b.getString("gcm.notification.body"), b.getString("gcm.notification.title"));
    }

    public static class Notification {
        /** The body. */
        public final String a;
        /** The title. */
        public final String b;

        Notification(String body, String title) {
            a = body;
            b = title;
        }
    }
}
