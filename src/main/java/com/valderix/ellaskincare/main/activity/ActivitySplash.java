package com.valderix.ellaskincare.main.activity;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.base.BaseActivity;
import com.valderix.ellaskincare.util.PathAnimator;

/**
 * This class is used to display splash screen and perform the actual initialization
 * of the apps by fetching the necessary data from the server and saving them to static
 * context variables for later use in the apps
 * The splash screen is also animated in this class
 */

public class ActivitySplash extends BaseActivity {
    /**
     * The four circles share one oval path and start at staggered times, so they trail each other
     * around it.
     */
    TextView version;
    ImageView circleOne, circleTwo, circleThree, circleFour;
    /**
     * The handler is used for running splash animation in the app's main thread
     */
    Handler handler;

    /**
     * Shows the splash, animates the circles and schedules startup 4000 ms after creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Bound to the main looper, so every runnable posted below runs on the UI thread and may
        // touch the views directly.
        this.handler = new Handler(Looper.getMainLooper());

        this.version = (TextView) findViewById(R.id.tv_version);
        // Fixed text; it is not read from the package info.
        this.version.setText("Version. 1.0.0");

        this.circleOne = (ImageView) findViewById(R.id.iv_circle_1);
        this.circleTwo = (ImageView) findViewById(R.id.iv_circle_2);
        this.circleThree = (ImageView) findViewById(R.id.iv_circle_3);
        this.circleFour = (ImageView) findViewById(R.id.iv_circle_4);

        // Set all circle visibility to gone except the main circle
        this.circleTwo.setVisibility(View.GONE);
        this.circleThree.setVisibility(View.GONE);
        this.circleFour.setVisibility(View.GONE);

        // ellipse coordinate calculation
        Path path = new Path();
        // A 700 x 400 oval centred on (0,0), so the path is relative to the view's own position
        // rather than the screen.
        path.addOval(new RectF(-350, -200, 350, 200), Path.Direction.CCW);

        // Animate main circle on splash
        PathAnimator.animateAlongPath(circleOne, path);


        // Run all sub-circle animation and the main apps initialization on app's main thread
        handler.postDelayed(new SplashCircleTwoReveal(this, path), 325);
        // Delays are measured from onCreate, not from the previous reveal: circle two at 325 ms,
        // three at 525 ms, four at 650 ms.
        handler.postDelayed(new SplashCircleThreeReveal(this, path), 525);
        handler.postDelayed(new SplashCircleFourReveal(this, path), 650);
        // The network check and init request wait until all three reveals have started.
        handler.postDelayed(new SplashStartupRunnable(this), 4000);
    }

    /**
     * Drops the reveals and startup still pending, so none runs after the splash is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
