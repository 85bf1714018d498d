/*
 * Base for the app's Robolectric tests: before each test it clears the static AppCache values and
 * starts a Backend serving stubs/server/data.json, and after it stops that server and resets
 * Glide. Tests drive the app through host.Start, whose run lets a given number of milliseconds of
 * the app's time pass. The helpers main, until, tap and find reach the main screen, wait for a
 * condition and press a view by the text it shows.
 */
package com.valderix.ellaskincare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.GlideReset;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.main.activity.ActivityMain;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import host.Start;
import server.Backend;

import static org.junit.Assert.assertTrue;

/** Each test runs the app through the host (Start) against a fresh server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppCase {
    protected Backend server;

    @Before
    public void startServer() throws Exception {
        AppCache.token = null;
        AppCache.notificationCount = 0;
        AppCache.productCategories.clear();
        AppCache.treatmentCategories.clear();
        server = Backend.start(new File("stubs/server/data.json"));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        GlideReset.reset();
    }

    /** Launches the app and lets start-up run to the main screen. */
    protected ActivityMain main() {
        Start.launch();
        until(() -> Start.top() instanceof ActivityMain);
        // Reaching ActivityMain is not enough: the test also waits until the notification count
        // has been requested, then gives the app one more second to handle the answer before
        // returning.
        until(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /api/notification/count")));
        Start.run(1000);
        return (ActivityMain) Start.top();
    }

    /** Lets time pass until the app has done something, or fails after a minute of the app's time. */
    protected static void until(BooleanSupplier done) {
        // At most 1200 steps of 50 ms, i.e. 60 s of app time; the loop stops early once done
        // holds, and the assert fails the test if it still does not.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) Start.run(50);
        assertTrue(done.getAsBoolean());
    }

    /** The texts the view shows, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        Start.texts(view, out);
        return out.toString();
    }

    /** Taps the first shown view under root whose text is the given one, as a finger would: its nearest listener gets it. */
    protected static void tap(View root, String text) {
        View found = find(root, text);
        assertTrue("no " + text + " in" + texts(root), found != null);
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
    }

    static View find(View view, String text) {
        // Hidden views and their whole subtrees are skipped, and children are searched depth first
        // in order, so the first exact text match in layout order wins.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
