/*
 * Applies a finished product load on the UI thread. It hides the spinner, then either refreshes
 * the adapter through d_3.a() and shows the grid, or, for an empty products list, shows the empty
 * text.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.View;

final class ProductListUpdateTask implements Runnable {

    final ProductListFragment fragment;

    ProductListUpdateTask(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        if (fragment.products.size() > 0) {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.adapter.d_3.a();
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            fragment.progressBar.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
