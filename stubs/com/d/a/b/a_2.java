// Stand-in for JazzyListView's RecyclerView scroll listener under its built name: animates each
// row (a child of the list's single LinearLayout) with the effect as it scrolls into view.
package com.d.a.b;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.d.a.a.Effect;

import java.util.HashSet;
import java.util.Set;

public class a_2 extends RecyclerView.OnScrollListener {
    public final Options a = new Options();
    private Effect effect;
    private final Set<Integer> visible = new HashSet<>();
    private final Set<Integer> seen = new HashSet<>();

    /** Sets the effect. */
    public void a(Effect effect) {
        this.effect = effect;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (effect == null || recyclerView.getChildCount() == 0) {
            return;
        }
        ViewGroup rows = (ViewGroup) recyclerView.getChildAt(0);
        int top = recyclerView.getScrollY() - rows.getTop();
        int bottom = top + recyclerView.getHeight();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The whole row animates as one, so in a grid all of its items move together, where
            // the library animates each item view.
            View row = rows.getChildAt(i);
            if (row.getBottom() <= top || row.getTop() >= bottom) {
                visible.remove(i);
            } else if (visible.add(i) && (seen.add(i) || !a.c)) {
                effect.a(row, dy < 0 ? -1 : 1);
            }
        }
    }

    public static class Options {
        /** Animate each row only the first time it appears. */
        public boolean c;
    }
}
