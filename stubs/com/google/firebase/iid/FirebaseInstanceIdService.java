// Stand-in for Firebase's FirebaseInstanceIdService: when started, runs b() (token refreshed),
// then stops.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    /** The token was refreshed. */
    public void b() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start, whether or not the token changed, where the real service calls it
        // only on a refresh.
        b();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
