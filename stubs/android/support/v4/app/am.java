// Stand-in for the support library's NotificationCompat, under its built name: hands on to
// android.app.Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class am {
    /** Notification builder. */
    public static class d {
        private static final String CHANNEL = "default";

        /** Large icon. */
        public Bitmap g;
        /** The notification; its when is used. */
        public Notification F = new Notification();
        /** Priority. */
        public int j;
        /** Shows the time. */
        public boolean k;
        /** Content intent. */
        public PendingIntent d;

        private final Context context;
        private final Notification.Builder builder;

        public d(Context context) {
            this.context = context;
            // The channel is always "default", whatever the caller intends.
            builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        }

        /** Cancels the notification when tapped. */
        public d a() {
            builder.setAutoCancel(true);
            return this;
        }

        public d a(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public d b(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public d a(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public d c(CharSequence subText) {
            builder.setSubText(subText);
            return this;
        }

        public d a(c style) {
            builder.setStyle(style.style);
            return this;
        }

        /** Defaults (sound, vibration, lights). */
        public d b(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** Builds the notification. */
        public Notification b() {
            // Each build creates the "default" channel with high importance. NotificationCompat's
            // builder never creates channels; the app has to create them.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_HIGH));
            }
            // Of F, only when is read here, while the library's builder also uses others of its
            // notification's fields.
            return builder.setLargeIcon(g).setWhen(F.when).setPriority(j).setShowWhen(k).setContentIntent(d).build();
        }
    }

    /** Big-text style. */
    public static class c {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public c a(CharSequence bigText) {
            style.bigText(bigText);
            return this;
        }

        public c c(CharSequence title) {
            style.setBigContentTitle(title);
            return this;
        }

        public c b(CharSequence summary) {
            style.setSummaryText(summary);
            return this;
        }
    }
}
