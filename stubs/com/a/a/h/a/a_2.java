// Stand-in for Glide's DrawableCrossFadeFactory under its built name: hands on to it.
package com.a.a.h.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.DrawableCrossFadeFactory;

public class a_2<T extends Drawable> {
    private final DrawableCrossFadeFactory<T> factory;

    public a_2(int duration) {
        factory = new DrawableCrossFadeFactory<>(duration);
    }

    public c<T> a(boolean fromMemoryCache, boolean isFirst) {
        return factory.build(fromMemoryCache, isFirst)::animate;
    }
}
