package com.valderix.ellaskincare.main.fragment;

import android.view.View;

/**
 * Posted to the UI thread by NotificationCallback after success or failure.
 */
final class NotificationUpdater implements Runnable {

	final NotificationFragment f; // value from parent
	
	NotificationUpdater(NotificationFragment f) { this.f = f; }
	
    @Override
    public final void run(){
        // The spinner is hidden on both paths, so a failed request also stops loading.
        if(f.notifications.size() > 0){
            f.progressBar.setVisibility(View.GONE);
            f.emptyView.setVisibility(View.GONE);
            // tell the list that its items changed
            f.adapter.d_3.a();
            f.recyclerView.setVisibility(View.VISIBLE);
        } else {
            f.progressBar.setVisibility(View.GONE);
            f.emptyView.setVisibility(View.VISIBLE);
        }
    }
	    	
}
