/*
 * Applies a finished promo load on the UI thread. It hides the spinner, then either wraps the
 * current promos in a new PromoAdapter and shows the list, or shows the empty text and hides the
 * list.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.View;

import com.valderix.ellaskincare.adapter.PromoAdapter;

final class PromoUpdateTask implements Runnable {

    final PromoFragment fragment;

    PromoUpdateTask(PromoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.progressBar.setVisibility(View.GONE);

        // A new adapter each time matches PromoFragment.m(), which swaps in a new list instead of
        // filling the old one.
        if (fragment.promos.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
            PromoAdapter adapter = new PromoAdapter(fragment.context, fragment.promos);
            fragment.recyclerView.setAdapter(adapter);
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        else {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.recyclerView.setVisibility(View.GONE);
        }
    }
}
