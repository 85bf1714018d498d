/*
 * Passes a tapped NotificationItem to ActivityMain. The item is put into a Bundle under the key
 * "notification", and showFragment is called with index 8 and that Bundle.
 */
package com.valderix.ellaskincare.adapter;

import android.os.Bundle;
import android.view.View;

import com.valderix.ellaskincare.main.activity.ActivityMain;
import com.valderix.ellaskincare.model.NotificationItem;

final class NotificationClickListener implements View.OnClickListener {
    final NotificationAdapter adapter;
    final NotificationItem item;

    NotificationClickListener(NotificationAdapter adapter, NotificationItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Bundle args = new Bundle();
        // This compiles only because NotificationItem is Serializable; whatever index 8 opens must
        // read this same key.
        args.putSerializable("notification", item);
        ((ActivityMain) adapter.context).showFragment(8, args);
    }
}
