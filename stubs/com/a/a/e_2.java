// Stand-in for Glide under its built name: hands on to Glide 3.7.0. Images load as bitmaps
// transcoded to b_2 drawables, so listeners receive a b_2.
package com.a.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.a.a.d.d.b.b_2;
import com.a.a.h.a.c;
import com.a.a.h.b.j;
import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;

public class e_2 {
    private final RequestManager manager;
    private final Resources resources;

    private e_2(Context context) {
        manager = Glide.with(context);
        resources = context.getResources();
    }

    public static e_2 b(Context context) {
        return new e_2(context);
    }

    /** Clears the view's load and image. */
    public static void a(ImageView view) {
        Glide.clear(view);
    }

    public Request a(String url) {
        // Every image loads as a still bitmap, so an animated GIF shows only its first frame,
        // whereas Glide's default request would decode it as a GIF drawable.
        return new Request(manager.load(url).asBitmap().transcode(new ResourceTranscoder<Bitmap, b_2>() {
            @Override
            public Resource<b_2> transcode(final Resource<Bitmap> bitmap) {
                return new Resource<b_2>() {
                    @Override
                    public b_2 get() {
                        return new b_2(resources, bitmap.get());
                    }

                    @Override
                    public int getSize() {
                        return bitmap.getSize();
                    }

                    @Override
                    public void recycle() {
                        bitmap.recycle();
                    }
                };
            }

            @Override
            public String getId() {
                return "com.a.a.d.d.b.b_2";
            }
        }, b_2.class));
    }

    public static class Request {
        private final BitmapRequestBuilder<String, b_2> builder;

        Request(BitmapRequestBuilder<String, b_2> builder) {
            this.builder = builder;
        }

        public Request a() {
            builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            return this;
        }

        public Request b() {
            builder.centerCrop();
            return this;
        }

        /** Shows the given request's image until this one is ready. */
        public Request a(Request thumbnail) {
            builder.thumbnail(thumbnail.builder);
            return this;
        }

        public Request a(final com.a.a.h.d listener) {
            builder.listener(new RequestListener<String, b_2>() {
                @Override
                public boolean onException(Exception e, String model, Target<b_2> target, boolean isFirst) {
                    // The exception, model, target and first-resource flag are dropped here,
                    // though Glide's RequestListener receives them all.
                    return listener.a();
                }

                @Override
                public boolean onResourceReady(b_2 resource, String model, Target<b_2> target,
                        boolean fromMemoryCache, boolean isFirst) {
                    // The listener gets a new wrapper around Glide's target on each call rather
                    // than the target itself, and isFirstResource is not passed on.
                    return listener.a(resource, new ViewTarget((GlideAnimation.ViewAdapter) target), fromMemoryCache);
                }
            });
            return this;
        }

        public void a(ImageView view) {
            builder.into(view);
        }
    }

    /** Glide's image view target seen as the app's target and view adapter. */
    private static class ViewTarget implements j, c.a_2 {
        private final GlideAnimation.ViewAdapter target;

        ViewTarget(GlideAnimation.ViewAdapter target) {
            this.target = target;
        }

        @Override
        public View getView() {
            return target.getView();
        }

        @Override
        public Drawable getCurrentDrawable() {
            return target.getCurrentDrawable();
        }

        @Override
        public void setDrawable(Drawable drawable) {
            target.setDrawable(drawable);
        }
    }
}
