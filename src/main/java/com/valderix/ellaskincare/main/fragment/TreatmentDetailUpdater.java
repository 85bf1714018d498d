/*
 * Runs on the UI thread after each treatment load: hides the progress bar, then either wraps the
 * current treatments list in a new TreatmentDetailAdapter or shows the empty text.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.View;

import com.valderix.ellaskincare.adapter.TreatmentDetailAdapter;

final class TreatmentDetailUpdater implements Runnable {
	
	final TreatmentDetailFragment fragment;
	
	TreatmentDetailUpdater(TreatmentDetailFragment fragment) { this.fragment = fragment; }
	
	@Override
    public final void run(){
        fragment.progressBar.setVisibility(View.GONE);
        if(fragment.treatments.size() > 0){
        	// A new adapter on each run binds whichever list m() last put in fragment.treatments.
        	TreatmentDetailAdapter adapter = new TreatmentDetailAdapter(fragment.context, fragment.treatments);
    		fragment.recyclerView.setAdapter(adapter);
    		fragment.recyclerView.setVisibility(View.VISIBLE);
    		fragment.emptyView.setVisibility(View.GONE);
        } else {
        	fragment.emptyView.setVisibility(View.VISIBLE);
        	fragment.recyclerView.setVisibility(View.GONE);
        }
	}	
}
