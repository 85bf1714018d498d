/*
 * Handles the "refresh_notification" broadcast by emptying the fragment's list, calling
 * adapter.d_3.a(), and requesting the list again; NotificationCallback clears it once more before
 * refilling it.
 */
package com.valderix.ellaskincare.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NotificationReceiver extends BroadcastReceiver {

	final NotificationFragment fragment;
	
	NotificationReceiver(NotificationFragment fragment) { this.fragment = fragment; }
	
    @Override
    public final void onReceive(Context context, Intent intent){
        fragment.notifications.clear();
        fragment.adapter.d_3.a();
        fragment.loadNotifications();
    }
	    	
}
