/*
 * Binds NotificationItem rows into rvi_notification. Each row shows the title, the message cut by
 * FormatUtils.truncate with a limit of 50, and the creation date formatted by
 * FormatUtils.formatDate. A "new" marker appears only for items whose status equals "new". Tapping
 * a row goes through NotificationClickListener, which needs the adapter's context to be
 * ActivityMain.
 */
package com.valderix.ellaskincare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.util.FormatUtils;
import com.valderix.ellaskincare.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    Context context;
    List<NotificationItem> items = new ArrayList<>();

    public NotificationAdapter(Context context, List<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rvi_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        NotificationItem item = items.get(position);

        holder.titleView.setText(item.title);
        holder.messageView.setText(FormatUtils.truncate(item.message, 50));
        holder.createdAtView.setText(FormatUtils.formatDate(item.createdAt));

        // Detects if item is marked as new
        if (item.status.equals("new")) holder.newIndicator.setVisibility(View.VISIBLE);
        else holder.newIndicator.setVisibility(View.GONE);

        // Set again on every bind, which replaces the previous item's listener on a recycled row;
        // the listener keeps the adapter so the click can reach its context.
        holder.container.setOnClickListener(new NotificationClickListener(this, item));
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        int position = 0;
        LinearLayout container;
        TextView titleView, messageView, createdAtView;
        /**
         * Shown only when status equals "new" and otherwise set to GONE, so a hidden marker takes
         * no layout space; a null status makes the bind throw.
         */
        View newIndicator;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.ll_notification);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            messageView = (TextView) itemView.findViewById(R.id.tv_message);
            createdAtView = (TextView) itemView.findViewById(R.id.tv_created_at);
            newIndicator = itemView.findViewById(R.id.v_new);
        }
    }
}
