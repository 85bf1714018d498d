package com.valderix.ellaskincare.main.fragment;

import android.view.View;

import com.valderix.ellaskincare.adapter.TreatmentDetailAdapter;

/**
 * Must run on the UI thread; TreatmentCallback posts it via runOnUiThread after both success and
 * failure.
 */
final class TreatmentDetailUpdater implements Runnable {
	
	final TreatmentDetailFragment f;
	
	TreatmentDetailUpdater(TreatmentDetailFragment f) { this.f = f; }
	
	@Override
    public final void run(){
        f.progressBar.setVisibility(View.GONE);
        // A new adapter is built on each run, over the list's current contents.
        if(f.treatments.size() > 0){
        	TreatmentDetailAdapter adapter = new TreatmentDetailAdapter(f.context, f.treatments);
    		f.recyclerView.setAdapter(adapter);
    		f.recyclerView.setVisibility(View.VISIBLE);
    		f.emptyView.setVisibility(View.GONE);
        } else {
        	f.emptyView.setVisibility(View.VISIBLE);
        	f.recyclerView.setVisibility(View.GONE);
        }
	}	
}
