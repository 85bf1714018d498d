package com.valderix.ellaskincare.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotificationReceiver extends BroadcastReceiver {

	final NotificationFragment f; // value from parent
	
	NotificationReceiver(NotificationFragment f) { super(); this.f = f; }
	
    @Override
    public final void onReceive(Context context, Intent intent){
        f.notifications.clear();
        f.adapter.d_3.a();
        f.loadNotifications();
    }
	    	
}
