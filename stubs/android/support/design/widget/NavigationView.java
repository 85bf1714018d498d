// Stand-in for the design library's NavigationView: the drawer menu named by the layout's app:menu,
// one row per item.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        // Only app:menu is read. app:headerLayout is never inflated, unlike the library's view,
        // which shows a header above the menu.
        int menuAttr = getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            popup.getMenuInflater().inflate(menuRes, menu);
        }
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        // The rows are made once, here. Items added to getMenu() later get no row, and markChecked
        // pairs row i with item i. The library's NavigationView refreshes its rows when the menu
        // changes.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(2 * padding);
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setOnClickListener(v -> select(item));
            addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        markChecked();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    private void select(MenuItem item) {
        if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
            item.setChecked(true);
        }
        markChecked();
    }

    /** Shows the checked item's row in bold. */
    private void markChecked() {
        // A checked item is marked only by a bold typeface. The library's NavigationView uses its
        // checked colours and item background instead.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(null, menu.getItem(i).isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The menu may have been checked from outside while the drawer was shut; null while the
        // superclass constructor runs.
        if (menu != null && visibility == VISIBLE) {
            markChecked();
        }
    }
}
