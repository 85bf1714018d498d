// Stand-in for a JazzyListView effect under its built name: items fade and grow in.
package com.d.a.a;

import android.view.View;

public class c implements Effect {
    @Override
    public void a(View item, int direction) {
        item.setAlpha(0);
        item.setScaleX(0.8f);
        item.setScaleY(0.8f);
        item.animate().alpha(1).scaleX(1).scaleY(1).setDuration(600);
    }
}
