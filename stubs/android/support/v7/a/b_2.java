// Stand-in for the support library's ActionBarDrawerToggle, under its built name: a drawer button on the toolbar.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

public class b_2 {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;

    public b_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.drawer = drawer;
        this.toolbar = toolbar;
    }

    /** Puts the drawer (hamburger) button on the toolbar; a click opens the drawer. */
    public void c() {
        Path bars = new Path();
        for (int y = 6; y <= 16; y += 5) {
            bars.addRect(3, y, 21, y + 2, Path.Direction.CW);
        }
        ShapeDrawable icon = new ShapeDrawable(new PathShape(bars, 24, 24));
        int size = Math.round(24 * toolbar.getResources().getDisplayMetrics().density);
        icon.setIntrinsicWidth(size);
        icon.setIntrinsicHeight(size);
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.colorControlNormal});
        icon.getPaint().setColor(a.getColor(0, Color.WHITE));
        a.recycle();
        toolbar.setNavigationIcon(icon);
        // A click only ever opens the drawer, and the icon never turns into a back arrow, where
        // the support library's toggle closes an open drawer and animates its icon.
        toolbar.setNavigationOnClickListener(v -> drawer.a());
    }
}
