/*
 * Tests the ways start-up ends somewhere other than the main screen: a maintenance flag, a newer
 * app version, no network, a server that refuses connections, and init data missing
 * treatment_categories. Each test edits server.data or the environment before Start.launch, waits
 * for the top activity to change or vanish, then checks what the user sees, which intents were
 * started and whether the splash finished.
 */
package com.valderix.ellaskincare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.valderix.ellaskincare.main.activity.ActivityMaintenance;
import com.valderix.ellaskincare.main.activity.ActivitySplash;
import com.valderix.ellaskincare.main.activity.ActivityUpdate;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EndingsTest extends AppCase {
    @Test
    public void maintenanceShowsServersMessageAndStopsSplash() throws Exception {
        server.data.getJSONObject("app").put("maintenance", 1).put("message", "Back at noon");
        Activity splash = Start.launch();
        until(() -> Start.top() instanceof ActivityMaintenance);
        Activity reached = Start.top();
        assertEquals("Back at noon", ((TextView) reached.findViewById(R.id.tv_message)).getText().toString());
        assertTrue(splash.isFinishing());
        // Reading circle one's translationX, letting 200 ms pass and reading it again shows its
        // animation no longer moves it once the splash is finishing.
        float x = splash.findViewById(R.id.iv_circle_1).getTranslationX();
        Start.run(200);
        assertEquals(x, splash.findViewById(R.id.iv_circle_1).getTranslationX(), 0f);
    }

    @Test
    public void newerVersionForcesUpdateThroughStorePage() throws Exception {
        server.data.getJSONObject("app").put("version", 2);
        Start.launch();
        until(() -> Start.top() instanceof ActivityUpdate);
        Activity reached = Start.top();
        reached.findViewById(R.id.btn_update).performClick();
        Start.run(50);
        // The last started intent is the one UpdateButtonClickListener built from the package
        // name.
        Intent store = Start.started.get(Start.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valderix.ellaskincare", store.getDataString());
    }

    @Test
    public void noNetworkAsksToRetryOrClose() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the splash shows its dialog instead of calling the server;
        // 4.1 s of app time is let pass before the dialog is read.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = Start.launch();
        Start.run(4100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Koneksi Internet Tidak Terdeteksi", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Koneksi Internet dibutuhkan"));
        assertEquals("Tidak", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Tidak, the negative button, finishes the splash, and requests stays empty because
        // nothing was sent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Start.run(50);
        assertTrue(splash.isFinishing());
        assertTrue(server.requests.isEmpty());

        // A second launch checks Ya, the positive button: the splash finishes and a new
        // ActivitySplash for the same component takes its place.
        splash = Start.launch();
        Start.run(4100);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ya", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity again = Start.run(50);
        assertTrue(splash.isFinishing());
        assertTrue(again instanceof ActivitySplash);
        assertNotSame(splash, again);
        assertEquals(splash.getIntent().getComponent(), again.getIntent().getComponent());
    }

    @Test
    public void unreachableServerTellsAndCloses() throws Exception {
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening, so
        // every call to this backend URL fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("backend", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Activity splash = Start.launch();
        // Top becomes null once the splash finishes with no screen after it; the toast carries the
        // failure message.
        until(() -> Start.top() == null);
        assertTrue(splash.isFinishing());
        assertEquals("Mohon maaf gagal menghubungi server\nSilahkan coba beberapa saat lagi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableInitClosesSplashWithoutAScreen() {
        // Removing this one key makes the init answer unusable; the splash then closes with no
        // toast and no intent started, unlike the unreachable case above.
        server.data.remove("treatment_categories");
        Activity splash = Start.launch();
        until(() -> Start.top() == null);
        assertTrue(splash.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(Start.started.isEmpty());
    }
}
