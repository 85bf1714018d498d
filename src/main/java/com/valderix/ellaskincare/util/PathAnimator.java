/*
 * Moves a view along a Path by repeatedly setting its translation to points sampled from the path.
 * animateAlongPath samples the path into a PathRunnable, records it under the view's hashCode and
 * posts it on a shared Handler. Each run jumps ahead a few points and reposts itself, so the
 * motion loops until stopAnimation removes it or the view is garbage collected.
 */
package com.valderix.ellaskincare.util;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.support.v4.util.Pair;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Animates along a circular or whatever arbitrary path created by the developer
 */
public final class PathAnimator {
    /**
     * Keyed by View.hashCode(), so there is one animation per hash code, and a second call for the
     * same view replaces the first.
     */
    private static HashMap<Integer, PathRunnable> runnables;
    static Handler handler;

    public static void animateAlongPath(View view, Path path) {

        if (runnables == null)
            runnables = new HashMap<>();
        // new Handler() binds to the calling thread's Looper, so the first call has to come from a
        // thread that has one, normally the main thread, which also owns the views.
        if (handler == null)
            handler = new Handler();

        // Stop current animation, if any
        if (runnables.containsKey(view.hashCode())) {
            // Without this, the old runnable would keep reposting itself alongside the new one.
            stopAnimation(view);
        }

        PathRunnable pathRunnable = new PathRunnable(view, path);
        runnables.put(view.hashCode(), pathRunnable);

        handler.postDelayed(pathRunnable, 1);
    }

    public static void stopAnimation(View view) {

        if (runnables == null || handler == null)
            return;

        PathRunnable pathRunnable = runnables.get(view.hashCode());
        if (pathRunnable != null) {
            handler.removeCallbacks(pathRunnable);
            runnables.remove(view.hashCode());
        }
    }

    private static final class PathRunnable implements Runnable {

        /**
         * Held weakly so a pending animation does not keep the view alive; run stops reposting
         * once the reference is cleared.
         */
        private WeakReference<View> view;
        private int delay;
        private int step;
        private int index;
        Pair<Float, Float>[] points;

        PathRunnable(View view, Path path) {
            this.view = new WeakReference<>(view);
            this.points = toPoints(path);
            this.delay = 1;

            int speed = 0;
            // speed is 0, so step is always 5 and run advances the index by step + 1 = 6 points
            // per frame.
            this.step = Math.max(5, speed);

            this.index = 0;
        }

        /**
         * On a 600-point path, frames visit indices 6, 12, …, 594, then 0 and 6 again, so the
         * first frame starts at point 6; the path's coordinates become the translation directly.
         */
        @Override
        public final void run() {

            // Progress the index
            index = (index + step + 1) % points.length;

            // Get the current point on the path
            Pair<Float, Float> point = points[index];

            // Update the view
            View v = view.get();
            if (v != null) {
                v.setTranslationX(point.first);
                v.setTranslationY(point.second);

                // Keep the animation going
                handler.postDelayed(this, delay);
            }
        }

        private static Pair<Float, Float>[] toPoints(Path path) {

            // forceClosed is true, so the length includes a closing segment back to the start,
            // which keeps the wrap-around in run continuous.
            PathMeasure pm = new PathMeasure(path, true);

            // This gives about one point per unit of length: a length of 628.7 gives 628 points
            // spaced about 1.001 apart. The path needs a length of at least 1 so that run's modulo
            // has points.
            int numPoints = (int) pm.getLength();
            Pair<Float, Float>[] points = new Pair[numPoints];

            float[] coords = new float[2];
            float distance = 0;
            float increment = pm.getLength() / numPoints;
            int i = 0;

            // The i bound stops the writes at the array's end in case the accumulated distance is
            // still below the length after numPoints steps.
            while ((distance < pm.getLength()) && (i < points.length)) {
                pm.getPosTan(distance, coords, null);

                points[i] = new Pair<>(coords[0], coords[1]);

                distance += increment;
                i++;
            }

            return points;
        }
    }
}
