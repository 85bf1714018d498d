/*
 * Binds a list of Promo objects to rvi_promo rows in a RecyclerView. onCreateViewHolder inflates a
 * row, and PromoViewHolder looks up its views once. onBindViewHolder then fills the row for
 * position i: it starts an image load with a PromoImageListener that hides the row's loading bar,
 * shortens the description, reformats the creation time through FormatUtils, colours the status
 * dot, and attaches a PromoClickListener. That listener reads the context field through its
 * adapter reference to start the viewer.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a.a.e_2;
import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.util.FormatUtils;
import com.valderix.ellaskincare.model.Promo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for rvi_promo.xml
 */
public final class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.PromoViewHolder> {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * same list object and positions follow its order.
     */
    List<Promo> promos = new ArrayList<>();

    public PromoAdapter(Context context, List<Promo> promos) {
        this.context = context;
        this.promos = promos;
    }

    @Override
    public final int getItemCount() {
        return promos.size();
    }

    @Override
    public final PromoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout params come from it.
        View view = LayoutInflater.from(context).inflate(R.layout.rvi_promo, viewGroup, false);
        return new PromoViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(PromoViewHolder viewHolder, int i) {
        Promo promo = promos.get(i);

        // load image
        if (!promo.image.equals("null")) {
            // A load starts only when image is not the literal text "null". The listener then
            // hides this row's loading bar, shown again for a recycled row.
            viewHolder.loadingBar.setVisibility(View.VISIBLE);
            // The listener is given this viewHolder so its callbacks can reach this row's
            // loadingBar.
            e_2.b(context.getApplicationContext()).a(promo.image)
                    .a(new PromoImageListener(this, viewHolder))
                    .a(viewHolder.image);
        } else {
            // Clears a recycled row's previous picture.
            e_2.a(viewHolder.image);
            viewHolder.loadingBar.setVisibility(View.GONE);
        }

        viewHolder.nameView.setText(promo.name);
        // A description longer than 38 characters becomes its first 38 plus "...", so at most 41
        // characters show.
        viewHolder.descriptionView.setText(FormatUtils.truncate(promo.description, 38));
        // createdAt must be in the "yyyy-MM-dd HH:mm:ss" form that formatDate parses.
        viewHolder.createdAtView.setText(FormatUtils.formatDate(promo.createdAt));

        // active statuses are colored green, others are colored red
        if (promo.status.equals("active")) {
            // The match is exact and case-sensitive: "Active" or " active" gets the red circle.
            viewHolder.statusView.setBackgroundResource(R.drawable.bg_circle_green);
        } else {
            viewHolder.statusView.setBackgroundResource(R.drawable.bg_circle_red);
        }

        // A fresh listener is set on every bind, so a recycled row opens the promo now at position
        // i, not the one it showed before.
        viewHolder.promoLayout.setOnClickListener(new PromoClickListener(this, promo));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; the view lookups
     * run once per inflated row rather than once per bind.
     */
    public final class PromoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout promoLayout;
        ImageView image;
        View statusView;
        ProgressBar loadingBar;
        TextView nameView;
        TextView descriptionView;
        TextView createdAtView;

        public PromoViewHolder(View view) {
            super(view);

            promoLayout = (LinearLayout) view.findViewById(R.id.ll_promo);
            image = (ImageView) view.findViewById(R.id.iv_promo);
            statusView = view.findViewById(R.id.v_status);
            loadingBar = (ProgressBar) view.findViewById(R.id.pb_loading);

            /* change progress bar color */
            loadingBar.getIndeterminateDrawable()
                            .setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);

            nameView = (TextView) view.findViewById(R.id.tv_name);
            descriptionView = (TextView) view.findViewById(R.id.tv_description);
            createdAtView = (TextView) view.findViewById(R.id.tv_created_at);
        }
    }
}
