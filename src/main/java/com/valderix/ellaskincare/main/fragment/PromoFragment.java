/*
 * Shows promos in a vertical list. The view is built with no adapter and no data. Each m() call
 * replaces promos with a new list and sends the promo request, with PromoCallback handling the
 * reply. setupRecyclerView posts PromoUpdateTask through runOnUiThread, and that task builds a
 * fresh PromoAdapter over whatever promos holds. q() calls a_5.a() on the shared HTTP client after
 * super.q().
 */
package com.valderix.ellaskincare.main.fragment;

import a.ag;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.base.BaseFragment;
import com.valderix.ellaskincare.model.Promo;

import java.util.ArrayList;
import java.util.List;

public final class PromoFragment extends BaseFragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView emptyView;

    /**
     * Replaced, not cleared, so an adapter made earlier keeps its own list.
     */
    List<Promo> promos = new ArrayList<>();

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.fragment_promo, container, false);

        progressBar = (ProgressBar) layout.findViewById(R.id.pb_loading);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
        emptyView = (TextView) layout.findViewById(R.id.tv_empty);
        emptyView.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) layout.findViewById(R.id.rv_promo);
        recyclerView.setLayoutManager(layoutManager);
        // No adapter is set here. PromoUpdateTask sets one, or shows the empty text, once data is
        // known.
        recyclerView.setVisibility(View.GONE);

        return layout;
    }

    @Override
    public final void m() {
        super.m();

        // A new list before each request, so repeated m() calls do not stack results and
        // PromoCallback does not append to the list that the adapter shown holds.
        promos = new ArrayList<>();
        // Unlike the product request, this one has no body and is sent with the client's default
        // method.
        ag request = new ag.a_2().a("https://backend.example/api/promo").b("Authorization", "YOUR_API_KEY").a();
        App.getHttpClient().a(request).a(new PromoCallback(this));
    }

    @Override
    public final void q() {
        super.q();
        App.getHttpClient().a_5.a();
    }

    /**
     * The view changes in PromoUpdateTask must run on the UI thread, so it goes through
     * runOnUiThread on the object a() returns.
     */
    void setupRecyclerView() {
        a().runOnUiThread(new PromoUpdateTask(this));
    }
}
