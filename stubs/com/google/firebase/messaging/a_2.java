// Stand-in for Firebase's FirebaseMessaging under its built name: keeps the subscribed topics.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final Set<String> topics = new HashSet<>();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Subscribes to the topic. */
    public void a(String topic) {
        // Kept locally only, where the real call subscribes through Firebase's servers.
        topics.add(topic);
    }
}
