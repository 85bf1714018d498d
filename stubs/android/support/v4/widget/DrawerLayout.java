// Stand-in for the support library's DrawerLayout: the first child is the content, the second the
// drawer, shown over the content (at its layout_gravity edge) only while open.
package android.support.v4.widget;

import android.content.Context;
import android.support.v7.a.b_2;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Opening and closing only switch the drawer's visibility, with no slide, dimming or edge swipe,
 * unlike the support library's DrawerLayout.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (indexOfChild(child) == 1) {
            child.setVisibility(GONE);
            // Taps on the open drawer stay off the content below.
            child.setClickable(true);
        }
    }

    /** Opens the drawer. */
    public void a() {
        getChildAt(1).setVisibility(VISIBLE);
    }

    /** Closes the drawer. */
    public void b() {
        getChildAt(1).setVisibility(GONE);
    }

    /** Takes the toggle, which needs no drawer events here. */
    public void a(b_2 toggle) {
    }
}
