/*
 * Lists the products of one category in a two-column grid. The category is read from the bundle in
 * i when the view is created. loadProducts clears products and posts the category to the product
 * endpoint. ProductListCallback fills products, and ProductListUpdateTask shows either the grid or
 * the empty text. The adapter holds the same list object, so it sees items the callback adds. n()
 * and q() both call a_5.a() on the shared HTTP client before their super calls.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ag;
import a.w;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.adapter.ProductAdapter;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.base.BaseFragment;
import com.valderix.ellaskincare.model.Product;

import java.util.ArrayList;
import java.util.List;

public final class ProductListFragment extends BaseFragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView emptyView;
    ProductAdapter adapter;
    String category;
    /**
     * Shared with ProductAdapter and written by ProductListCallback.
     */
    List<Product> products = new ArrayList<>();

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.fragment_product_list, container, false);

        if (i != null) {
            category = i.getString("category");
        }

        progressBar = (ProgressBar) layout.findViewById(R.id.pb_loading);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
        emptyView = (TextView) layout.findViewById(R.id.tv_empty);
        emptyView.setVisibility(View.GONE);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView = (RecyclerView) layout.findViewById(R.id.rv_product);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ProductAdapter(context, products);
        recyclerView.setAdapter(adapter);
        // The grid and the empty text both start hidden, and the spinner stays visible until
        // ProductListUpdateTask hides it.
        recyclerView.setVisibility(View.GONE);

        // Runs on every view creation, so a rebuilt view reloads its category.
        loadProducts();

        return layout;
    }

    @Override
    public final void n() {
        App.getHttpClient().a_5.a();
        super.n();
    }

    @Override
    public final void q() {
        App.getHttpClient().a_5.a();
        super.q();
    }

    /**
     * Clearing first keeps a retry after failure, or a rebuilt view, from doubling the items.
     */
    final void loadProducts() {
        products.clear();
        // The category goes out as the form field "category".
        w body = new w.a_2().a("category", category).a();
        ag request = new ag.a_2().a("https://backend.example/api/product").a("POST", body).b("Authorization", "YOUR_API_KEY").a();
        App.getHttpClient().a(request).a(new ProductListCallback(this));
    }
}
