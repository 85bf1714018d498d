/*
 * Handles the reply to the request sent by ProductListFragment.loadProducts. A network failure
 * schedules loadProducts again. A response is parsed from data.products into Product objects,
 * which are appended to the fragment's products list. Then, when a() returns non-null,
 * ProductListUpdateTask goes to runOnUiThread on it.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ai;
import a.j;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.valderix.ellaskincare.model.Product;

final class ProductListCallback implements j {

    /**
     * Owns the products list this callback fills and the loadProducts it retries.
     */
    final ProductListFragment fragment;

    ProductListCallback(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(IOException e) {
        // Each failure starts a new request a second later, and no attempt count is kept.
        e.printStackTrace();
        // Retry the request after a network failure. Posted on the grid, so it never runs once
        // the fragment's view is destroyed.
        fragment.recyclerView.postDelayed(fragment::loadProducts, 1000);
    }

    @Override
    public final void a(ai response) throws IOException {
        String body = response.g.d();

        try {
            JSONObject result = new JSONObject(body);
            // Expects a body such as {"data":{"products":[...]}}. A missing key throws
            // JSONException. Items parsed before the bad one stay in products, e.g. a missing
            // image4 in the third item keeps the first two.
            JSONArray productArray = result.getJSONObject("data").getJSONArray("products");

            for (int i = 0; i < productArray.length(); i++) {
                JSONObject object = productArray.getJSONObject(i);
                // Each field is read with getString, so an absent key ends parsing. A JSON null
                // comes back as the text "null", which the product viewer takes as no image.
                String name = object.getString("name");
                String description = object.getString("description");
                String howToUse = object.getString("how_to_use");
                String category = object.getString("category");
                String image1 = object.getString("image1");
                String image2 = object.getString("image2");
                String image3 = object.getString("image3");
                String image4 = object.getString("image4");

                Product product = new Product(name, description, howToUse, category, image1, image2, image3, image4);
                fragment.products.add(product);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached even after a parse error, so ProductListUpdateTask chooses between the grid and
        // the empty text.
        if (fragment.a() != null) {
            fragment.a().runOnUiThread(new ProductListUpdateTask(fragment));
        }
    }
}
