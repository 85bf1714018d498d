/*
 * Feeds a RecyclerView one card per HomeItem. onCreateViewHolder inflates rvi_home and caches its
 * views in a HomeViewHolder. onBindViewHolder fills the background image and three texts, then
 * attaches a HomeClickListener to the explore button. The constructor keeps a reference to the
 * caller's list, so later changes to that list show up in getItemCount. HomeClickListener casts
 * the context field to ActivityMain, so the adapter must be built with that activity.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.model.HomeItem;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * The empty list is only a default and is overwritten by the constructor's argument; passing
     * null there makes getItemCount throw.
     */
    List<HomeItem> items = new ArrayList<>();

    public HomeAdapter(Context context, List<HomeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, and false leaves attaching the view to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.rvi_home, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeViewHolder holder = (HomeViewHolder) viewHolder;
        HomeItem item = items.get(position);

        holder.background.setImageResource(item.imageRes);
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subtitle);
        holder.description.setText(item.description);
        // A new listener is made on every bind and captures this item, so a recycled holder's
        // button acts on the item it now shows.
        holder.exploreButton.setOnClickListener(new HomeClickListener(this, item));
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView background;
        TextView title, subtitle, description;
        Button exploreButton;

        public HomeViewHolder(View itemView) {
            super(itemView);
            background = (ImageView) itemView.findViewById(R.id.iv_background);
            title = (TextView) itemView.findViewById(R.id.tv_title_1);
            subtitle = (TextView) itemView.findViewById(R.id.tv_title_2);
            description = (TextView) itemView.findViewById(R.id.tv_description);
            exploreButton = (Button) itemView.findViewById(R.id.btn_explore);
        }
    }
}
