/*
 * Handles taps on a home card's explore button by casting the adapter's context to ActivityMain
 * and asking it to show the fragment numbered by the item's position.
 */
package com.valderix.ellaskincare.adapter;

import android.view.View;

import com.valderix.ellaskincare.main.activity.ActivityMain;
import com.valderix.ellaskincare.model.HomeItem;

final class HomeClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final HomeItem item;

    HomeClickListener(HomeAdapter adapter, HomeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        ((ActivityMain) adapter.context).showFragment(item.position);
    }
}
