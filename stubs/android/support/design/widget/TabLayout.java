// Stand-in for the design library's TabLayout: a strip of tabs, one per pager page; a tap shows that page.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.app.y;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /** Holds one LinearLayout per tab, each holding the tab's TextView. */
    private final LinearLayout strip;
    private int mode = MODE_FIXED;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Tabs follow taps only. No page-change listener is added, so swiping the pager leaves the old
     * tab marked, unlike the library's TabLayout. Tabs are also not rebuilt when the adapter's
     * data changes.
     */
    public void setupWithViewPager(ViewPager pager) {
        strip.removeAllViews();
        y adapter = pager.getAdapter();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView text = new TextView(getContext());
            text.setText(adapter.getPageTitle(i));
            text.setSingleLine();
            text.setPadding(padding, padding, padding, padding);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.addView(text);
            int page = i;
            tab.setOnClickListener(v -> {
                pager.setCurrentItem(page);
                select(page);
            });
            strip.addView(tab);
        }
        select(0);
        setTabMode(mode);
    }

    /** Fixed: the tabs share the width; scrollable: each tab wraps its text and the strip scrolls. */
    public void setTabMode(int mode) {
        this.mode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setLayoutParams(mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Marks the tab of that page selected: full text opacity for it, faded text for the others. */
    private void select(int page) {
        // No selection indicator is drawn, while the library's TabLayout draws a line under the
        // selected tab.
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            tab.setSelected(i == page);
            tab.getChildAt(0).setAlpha(i == page ? 1f : 0.6f);
        }
    }
}
