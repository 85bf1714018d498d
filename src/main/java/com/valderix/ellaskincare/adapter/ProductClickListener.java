/*
 * Opens ActivityProductViewer for a tapped product card, passing the Product as the "product"
 * extra and starting the Intent from the adapter's context.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Intent;
import android.view.View;

import com.valderix.ellaskincare.main.activity.ActivityProductViewer;
import com.valderix.ellaskincare.model.Product;

final class ProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    final Product product;

    ProductClickListener(ProductAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, ActivityProductViewer.class);
        // This putExtra overload needs Product to be Serializable or Parcelable, and the viewer
        // must read the key "product".
        intent.putExtra("product", product);
        adapter.context.startActivity(intent);
    }
}
