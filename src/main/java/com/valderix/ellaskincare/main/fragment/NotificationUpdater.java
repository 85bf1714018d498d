/*
 * Runs on the UI thread after each notification load and chooses between the list and the empty
 * text; both branches hide the progress bar.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.View;

final class NotificationUpdater implements Runnable {

	final NotificationFragment fragment;
	
	NotificationUpdater(NotificationFragment fragment) { this.fragment = fragment; }
	
    @Override
    public final void run(){
        if(fragment.notifications.size() > 0){
            fragment.progressBar.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.GONE);
            // tell the list that its items changed
            fragment.adapter.d_3.a();
            fragment.recyclerView.setVisibility(View.VISIBLE);
        } else {
            fragment.progressBar.setVisibility(View.GONE);
            // This branch leaves recyclerView's visibility as it was.
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
	    	
}
