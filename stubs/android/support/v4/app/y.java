// Stand-in for the support library's FragmentPagerAdapter, under its built name: shows a page's
// fragment in the pager through the given fragment manager.
package android.support.v4.app;

import android.view.View;

public abstract class y {
    private final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    /** Replaces the pager's content with the fragment of that page. */
    public void showPage(View pager, int position) {
        if (pager.getId() == View.NO_ID) {
            pager.setId(View.generateViewId());
        }
        // Each page change builds a new fragment through getItem and replaces the old one, while
        // the support library's adapter keeps made pages and detaches or reattaches them by tag.
        manager.manager.beginTransaction().replace(pager.getId(), getItem(position)).commit();
    }
}
