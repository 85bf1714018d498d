/*
 * Lists Treatment items, one rvi_treatment_detail row each, showing a name and a description. The
 * constructor's context inflates the rows and the caller's list supplies the positions; the rows
 * have no click handling.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.model.Treatment;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for rvi_treatment_detail.xml
 */
public final class TreatmentDetailAdapter extends RecyclerView.Adapter<TreatmentDetailAdapter.TreatmentDetailViewHolder> {

    Context context;
    /**
     * The constructor replaces this with the caller's list, which is read directly at each bind.
     */
    List<Treatment> items = new ArrayList<>();

    public TreatmentDetailAdapter(Context context, List<Treatment> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final TreatmentDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                        .inflate(R.layout.rvi_treatment_detail, viewGroup, false);
        return new TreatmentDetailViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(TreatmentDetailViewHolder holder, int i) {
        Treatment item = items.get(i);

        // Both texts are set on every bind, so a recycled row never keeps another item's values;
        // the description is shown in full, unlike in PromoAdapter.
        holder.nameView.setText(item.name);
        holder.descriptionView.setText(item.description);
    }

    /**
     * Finds the two TextViews once per inflated row, so a bind only sets text.
     */
    public final class TreatmentDetailViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView descriptionView;

        public TreatmentDetailViewHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.tv_name);
            descriptionView = (TextView) view.findViewById(R.id.tv_description);
        }
    }
}
