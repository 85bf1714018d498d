/*
 * Opens ActivityPromoViewer for one promo when its row is tapped, passing the Promo under the
 * extra key "promo", which the viewer has to read back under that same key.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Intent;
import android.view.View;

import com.valderix.ellaskincare.main.activity.ActivityPromoViewer;
import com.valderix.ellaskincare.model.Promo;

final class PromoClickListener implements View.OnClickListener {
    final PromoAdapter adapter;
    final Promo promo;

    PromoClickListener(PromoAdapter adapter, Promo promo) {
        this.adapter = adapter;
        this.promo = promo;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, ActivityPromoViewer.class);
        // putExtra accepts a Promo only because Promo is Parcelable or Serializable.
        intent.putExtra("promo", promo);
        // The adapter's context starts the activity, so the adapter is expected to be built with
        // an Activity context, since no new-task flag is added.
        adapter.context.startActivity(intent);
    }
}
