// Stand-in for the support library's ViewPager: shows one page of its adapter at a time.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.y;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * There is no swiping in this stub: the page changes only through setCurrentItem, unlike the
 * support library's ViewPager.
 */
public class ViewPager extends FrameLayout {
    private y adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows page 0 of the adapter. */
    public void setAdapter(y adapter) {
        this.adapter = adapter;
        if (adapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    public y getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int position) {
        adapter.showPage(this, position);
    }
}
