// Stand-in for Glide's RequestListener under its built name.
package com.a.a.h;

import com.a.a.h.b.j;

public interface d {
    /** The load failed; true if the listener handled it. */
    boolean a();

    /** The resource is ready; true if the listener set it on the target itself. */
    boolean a(Object resource, j target, boolean fromMemoryCache);
}
