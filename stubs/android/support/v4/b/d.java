// Stand-in for the support library's LocalBroadcastManager, under its built name: broadcasts within
// the app, delivered on the main thread.
package android.support.v4.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;

public final class d {
    private static d instance;

    private final Context app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private d(Context app) {
        this.app = app;
    }

    /** The application's one instance. */
    public static synchronized d a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new d(app);
        }
        return instance;
    }

    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            // One filter per receiver: registering the same receiver again replaces its earlier
            // filter, whereas LocalBroadcastManager keeps every filter it was given.
            receivers.put(receiver, filter);
        }
    }

    public void a(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    /** Posts the intent to each receiver whose filter matches its action; callable from any thread. */
    public void a(Intent intent) {
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
                // Only the action is matched here; LocalBroadcastManager matches the whole filter,
                // data and categories included.
                if (entry.getValue().matchAction(intent.getAction())) {
                    BroadcastReceiver receiver = entry.getKey();
                    main.post(() -> deliver(receiver, intent));
                }
            }
        }
    }

    private void deliver(BroadcastReceiver receiver, Intent intent) {
        synchronized (receivers) {
            // Unregistered since the intent was sent.
            if (!receivers.containsKey(receiver)) {
                return;
            }
        }
        receiver.onReceive(app, intent);
    }
}
