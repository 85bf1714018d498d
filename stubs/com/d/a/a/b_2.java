// Stand-in for a JazzyListView effect under its built name: items slide in from the scrolling side.
package com.d.a.a;

import android.view.View;

public class b_2 implements Effect {
    @Override
    public void a(View item, int direction) {
        item.setTranslationY(direction * item.getHeight() / 2f);
        item.animate().translationY(0).setDuration(600);
    }
}
