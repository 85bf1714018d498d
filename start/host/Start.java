// The app's start: Robolectric is the host. It boots the launcher activity from the manifest as Android would,
// against the server stand-in (stubs/server) on a free loopback port, lets time pass on the main looper, opens
// each activity the app starts (a singleTop one on top gets the intent through onNewIntent), closes those that
// finish, then prints the screen reached and saves a screenshot. Tests drive the app through the same host.
package host;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The native graphics mode lets view.draw fill a real bitmap for the screenshot. The qualifiers
 * fix the screen at 360 by 640 dp, so the layouts come out the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start {
    /** The open activities, the top one first. */
    static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Every intent the app started, in order, including those no activity of the app handles. */
    public static final List<Intent> started = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // The data and screenshot system properties choose the server's data file and the PNG
        // path, and each has a default. The finally block stops the server even if the app throws.
        Backend server = Backend.start(new File(System.getProperty("data", "stubs/server/data.json")));
        try {
            launch();
            // 8000 ms of app time is more than the 7100 ms that StartupTest needs to get from the
            // splash to ActivityMain.
            Activity reached = run(8000);
            System.out.println(describe(reached));
            File png = new File(System.getProperty("screenshot", "target/start.png"));
            screenshot(reached, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher activity as Android would. */
    public static Activity launch() {
        // Frames come as the clock moves on, not the clock with each frame: the app's 1 ms animation steps
        // would otherwise hurry time along.
        ShadowChoreographer.setPaused(true);
        // Both lists are static, so a new launch first clears whatever an earlier launch in the
        // same JVM left behind.
        stack.clear();
        started.clear();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    public static Activity top() {
        // Null once the last activity has finished and follow has closed it.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Lets the time pass on the main looper in small steps, no faster than real time, as on a device: the server's
     * answers, which come on other threads, then take as long against the app's animations and delays as they would.
     */
    public static Activity run(long millis) {
        long start = System.nanoTime();
        // Time moves in 10 ms steps and is rounded down. For example, run(25) runs 2 steps (20
        // ms), and any value under 10 runs no step at all.
        for (long t = 10; t <= millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // follow runs after every step, so an activity started or finished in a step is opened
            // or closed within 10 ms of app time.
            follow();
            // This is how far app time is ahead of wall time. At t = 30 with 12 ms gone, the loop
            // sleeps 18 ms; if the looper work has fallen behind, it does not sleep and catches
            // up.
            long ahead = t - (System.nanoTime() - start) / 1_000_000;
            if (ahead > 0) {
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return top();
    }

    /** Opens the activities the app started and closes those it finished, resuming the one below. */
    static void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Every started intent is recorded before it is opened, including one that open skips
        // because it names no component.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
            open(next);
        }
        boolean closed = false;
        // This pops finishing activities from the top only. One that finishes beneath a live
        // activity stays on the stack until it becomes the top.
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            closed = true;
        }
        // The new top was paused and stopped when it was covered in open, so it is restarted and
        // resumed only after something above it has closed.
        if (closed && !stack.isEmpty()) stack.peek().restart().resume();
    }

    static void open(Intent intent) {
        // An intent that names no component, such as one meant for another app, opens nothing here
        // and is only recorded in started.
        if (intent.getComponent() == null) return;
        try {
            // A class that cannot be found, or is not an Activity, ends up in the RuntimeException
            // below.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // singleTop is decided as Android decides it: the same class is on top and not
            // finishing, and the manifest's launchMode is singleTop. The intent then goes to
            // onNewIntent instead of a second instance.
            if (!stack.isEmpty() && !top().isFinishing() && top().getClass() == type
                    && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
                stack.peek().newIntent(intent);
                return;
            }
            // The covered activity is stopped but kept on the stack, so follow can restart it when
            // the new one closes.
            if (!stack.isEmpty() && !top().isFinishing()) stack.peek().pause().stop();
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).create().start().postCreate(null);
            // A device draws the new window's first frame (its options menu with it) long before an answer from the
            // network that onResume asks for can arrive, so that frame comes first here too.
            opened.visible();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The new activity becomes both the top of the stack and the top-resumed activity.
            stack.push(opened.resume().topActivityResumed(true));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The activity and the texts it shows, with the latest dialog and toast. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + (activity == null ? "none (the app closed)" : activity.getClass().getSimpleName()));
        if (activity != null) texts(activity.getWindow().getDecorView(), out);
        // A dismissed dialog is left out by the isShowing check. The text of the latest toast is
        // printed whenever there is one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\nDialog: ");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) out.append("\nToast: ").append(ShadowToast.getTextOfLatestToast());
        return out.toString();
    }

    /**
     * The walk is depth-first, in child order. A view that is not shown is skipped together with
     * its whole subtree. Line breaks inside a text become " / ", so "A\nB" prints as "\n  A / B".
     */
    public static void texts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static void screenshot(Activity activity, File png) throws Exception {
        View view = activity.getWindow().getDecorView();
        // A view that has not been laid out has a width or height of 0, which createBitmap
        // rejects, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
