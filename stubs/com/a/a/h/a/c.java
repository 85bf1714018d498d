// Stand-in for Glide's GlideAnimation under its built name; a_2 is its ViewAdapter.
package com.a.a.h.a;

import com.bumptech.glide.request.animation.GlideAnimation;

public interface c<T> {
    /** Animates into the view; true if it set the drawable itself. */
    boolean a(T current, a_2 adapter);

    interface a_2 extends GlideAnimation.ViewAdapter {
    }
}
