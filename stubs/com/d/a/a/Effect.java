// The animation a list effect (com.d.a.a.b_2, com.d.a.a.c) runs on an item scrolling into view.
package com.d.a.a;

import android.view.View;

public interface Effect {
    /** Animates the item in; direction is 1 when scrolling down, -1 when up. */
    void a(View item, int direction);
}
