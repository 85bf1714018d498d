/*
 * Hides one row's loading bar from either of its two a callbacks, each of which returns false;
 * PromoAdapter creates one per image load with that row's holder.
 */
package com.valderix.ellaskincare.adapter;

import android.view.View;

import com.a.a.h.b.j;
import com.a.a.h.d;

final class PromoImageListener implements d {
    final PromoAdapter adapter;
    final PromoAdapter.PromoViewHolder holder;

    PromoImageListener(PromoAdapter adapter, PromoAdapter.PromoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * holder is the row object bound when the load started; if that row has since been recycled,
     * this hides the bar of whatever promo it now shows.
     */
    @Override
    public final boolean a(Object resource, j target, boolean isFirstResource) {
        holder.loadingBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean a() {
        holder.loadingBar.setVisibility(View.GONE);
        return false;
    }
}
