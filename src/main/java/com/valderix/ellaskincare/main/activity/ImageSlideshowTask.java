/*
 * Shows the activity's images in a loop, one every 3 seconds: each run loads the image at
 * currentIndex, with a second request built for the image before it, then advances the index and
 * reposts itself on the activity's handler.
 */
package com.valderix.ellaskincare.main.activity;

import com.a.a.e_2;

final class ImageSlideshowTask implements Runnable {
  final ActivityProductViewer activity;

  ImageSlideshowTask(ActivityProductViewer activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    if (activity.images.size() > 0) {
      // Wraps the index back to the start after the last image, so with 3 images index 3 becomes
      // 0.
      if (activity.currentIndex > activity.images.size() - 1) {
        activity.currentIndex = 0;
      }

      e_2.b(activity.getApplicationContext())
        .a(activity.images.get(activity.currentIndex))
        .a()
        .a(e_2.b(activity.getApplicationContext())
          .a(activity.currentIndex != 0?
            activity.images.get(activity.currentIndex - 1) :
            activity.images.get(activity.images.size() - 1))
          .a())
        .a(new SlideshowImageListener(this))
        .b()
        .a(activity.imageView);

      activity.currentIndex++;
      activity.handler.postDelayed(this, 3000L);
    } else {
      activity.cancelSlideshow();
    }
  }
}
