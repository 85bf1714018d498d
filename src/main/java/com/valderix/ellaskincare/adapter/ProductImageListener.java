/*
 * Listens to the single-image load started by ProductAdapter. Both callbacks hide the holder's
 * spinner and return false, which leaves the loader's own handling of the result in place. It
 * keeps the holder so it can reach the spinner after the load finishes.
 */
package com.valderix.ellaskincare.adapter;

import android.view.View;

final class ProductImageListener implements com.a.a.h.d {
    final ProductAdapter adapter;
    final ProductAdapter.ProductViewHolder viewHolder;

    ProductImageListener(ProductAdapter adapter, ProductAdapter.ProductViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean a() {
        viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean a(Object resource, com.a.a.h.b.j target, boolean isFromMemoryCache) {
        viewHolder.progressBar.setVisibility(View.GONE);
        // Returns false, so the image loader sets the image on the target itself.
        return false;
    }
}
