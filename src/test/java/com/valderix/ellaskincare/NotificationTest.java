/*
 * Tests the notification badge and list: the count shown on tv_notification, rows with title,
 * shortened message and time, the new marker cleared by opening a row, the empty text, push
 * messages handled by PushNotificationService, and token upload on refresh. The server's
 * notifications array is edited before or between steps, and push builds the MESSAGING_EVENT
 * intent a push message delivers; the app's answers are then let arrive with Start.run before
 * checking.
 */
package com.valderix.ellaskincare;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valderix.ellaskincare.main.activity.ActivityMain;
import com.valderix.ellaskincare.main.service.MyFirebaseInstanceIdService;
import com.valderix.ellaskincare.main.service.PushNotificationService;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationTest extends AppCase {
    @Test
    public void badgeOpensListAndSeenRowLowersIt() throws Exception {
        String longText = "Our new vitamin C serum arrives at every branch next week.";
        // The message is 58 characters, so the row shows its first 50 followed by ..., while the
        // detail screen shows it whole.
        server.data.getJSONArray("notifications").getJSONObject(1).put("message", longText);
        FirebaseInstanceId.a().b();
        // The first call's result is discarded; the second call's result is the token expected in
        // the requests below.
        String token = FirebaseInstanceId.a().b();
        ActivityMain main = main();
        TextView badge = main.findViewById(R.id.tv_notification);
        // The badge reads 3, matching the three rows, Welcome, New promo and Opening hours, that
        // all carry the new marker.
        assertEquals("3", badge.getText().toString());
        ((View) badge.getParent()).performClick();
        Start.run(2000);
        assertTrue(server.requests.contains("POST /api/notification token=" + token));
        View list = main.findViewById(R.id.rv_notification);
        String shown = texts(list);
        assertTrue(shown, shown.contains("\n  New promo\n  " + longText.substring(0, 50) + "...\n  Tue, 02 Jan 2024 08:05\n"));
        assertTrue(shown, shown.contains("\n  Welcome\n  Thank you for installing our clinic app.\n  Mon, 01 Jan 2024 08:00\n"));
        assertTrue(isNew(list, "Welcome") && isNew(list, "New promo") && isNew(list, "Opening hours"));

        // Opening a row posts its id with the token to /api/notification/seen and lowers the badge
        // from 3 to 2.
        tap(list, "New promo");
        Start.run(2000);
        View detail = main.findViewById(R.id.fl_container);
        assertEquals("\n  New promo\n  " + longText, texts(detail));
        assertTrue(server.requests.contains("POST /api/notification/seen id=2&token=" + token));
        assertEquals("2", badge.getText().toString());

        // Back returns to the list, where only New promo has lost its marker.
        main.onBackPressed();
        Start.run(2000);
        list = main.findViewById(R.id.rv_notification);
        assertFalse(isNew(list, "New promo"));
        assertTrue(isNew(list, "Welcome") && isNew(list, "Opening hours"));
    }

    @Test
    public void noneShowsEmptyTextAndHiddenBadgeUntilOneArrivesAndAgainOnceItIsGone() throws Exception {
        JSONArray all = server.data.getJSONArray("notifications");
        // The original array is kept in all so its first row can be put back later.
        server.data.put("notifications", new JSONArray());
        ActivityMain main = main();
        TextView badge = main.findViewById(R.id.tv_notification);
        // With zero notifications the badge is GONE rather than showing 0.
        assertEquals(View.GONE, badge.getVisibility());
        ((View) badge.getParent()).performClick();
        Start.run(2000);
        assertEquals("\n  No notifications yet", texts(main.findViewById(R.id.fl_container)));

        // After a push the app shows fresh server data: one notification gives badge 1 and its row
        // replaces the empty text; emptying the array and pushing again hides the badge and
        // restores the empty text.
        server.data.put("notifications", new JSONArray().put(all.get(0)));
        push("Welcome", "Thank you", "Clinic");
        Start.run(2000);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("\n  Welcome\n  Thank you for installing our clinic app.\n  Mon, 01 Jan 2024 08:00",
                texts(main.findViewById(R.id.fl_container)));

        server.data.put("notifications", new JSONArray());
        push("Update", "Messages cleared", "Clinic");
        Start.run(2000);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("\n  No notifications yet", texts(main.findViewById(R.id.fl_container)));
    }

    @Test
    public void pushPostsNotificationThatOpensList() throws Exception {
        ActivityMain main = main();
        // The row with id 4 is added before the push, so the count read afterwards is 4: the three
        // existing plus this one.
        server.data.getJSONArray("notifications").put(new JSONObject().put("id", 4).put("title", "Holiday hours")
                .put("message", "Closed on Sunday.").put("action", "none").put("created_at", "2024-03-01 09:00:00"));
        push("Holiday hours", "Closed on Sunday.", "Clinic news");
        Context app = RuntimeEnvironment.getApplication();
        // Notification 0 is the one the push posted; its title, text and big text come from the
        // title and body extras, and its sub text from the subtext extra.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Holiday hours", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Closed on Sunday.", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Clinic news", n.extras.getString(Notification.EXTRA_SUB_TEXT));
        assertEquals("Closed on Sunday.", n.extras.getString(Notification.EXTRA_BIG_TEXT));
        assertNotNull(n.getLargeIcon());
        Start.run(2000);
        assertEquals("4", ((TextView) main.findViewById(R.id.tv_notification)).getText().toString());

        // Replays the notification's content intent from the application context, which needs
        // NEW_TASK; the running main activity must receive it rather than a new one being started.
        app.startActivity(new Intent(shadowOf(n.contentIntent).getSavedIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertSame(main, Start.run(2000));
        String shown = texts(main.findViewById(R.id.rv_notification));
        assertTrue(shown, shown.contains("\n  Holiday hours\n  Closed on Sunday.\n"));
    }

    @Test
    public void tokenRefreshUploadsToken() {
        FirebaseInstanceId.a().b();
        String token = FirebaseInstanceId.a().b();
        // Starting the id service on its own must send exactly one request, POST /api/token with
        // the token.
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().startCommand(0, 1);
        Start.run(2000);
        assertEquals(Arrays.asList("POST /api/token token=" + token), server.requests);
    }

    /**
     * Puts the title and body under gcm.notification keys and subtext as a plain extra, then
     * creates and starts PushNotificationService with that intent.
     */
    static void push(String title, String body, String subtext) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body).putExtra("subtext", subtext);
        Robolectric.buildService(PushNotificationService.class, message).create().startCommand(0, 1);
    }

    /**
     * Climbs from the title's TextView to its ll_notification row and reports whether v_new is
     * visible; it throws if the title is absent, since find then returns null.
     */
    static boolean isNew(View list, String title) {
        View row = find(list, title);
        while (row.getId() != R.id.ll_notification) row = (View) row.getParent();
        return row.findViewById(R.id.v_new).getVisibility() == View.VISIBLE;
    }
}
