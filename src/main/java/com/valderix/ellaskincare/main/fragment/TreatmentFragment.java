/*
 * Wires TreatmentAdapter to AppCache.treatmentCategories and, based on the cache's size, chooses
 * between showing the grid and showing the empty text.
 */
package com.valderix.ellaskincare.main.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.adapter.TreatmentAdapter;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.base.BaseFragment;

/**
 * Shows AppCache.treatmentCategories in a three-column grid; nothing is fetched here, so the cache must
 * already be filled.
 */
public final class TreatmentFragment extends
  BaseFragment
{
	TextView emptyView;
	RecyclerView recyclerView;

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container){
		View layout = inflater.inflate(R.layout.fragment_treatment, container, false);
		
		// Unlike the other list screens, emptyView is not hidden up front; the branch below sets
		// it either way.
		emptyView = (TextView)layout.findViewById(R.id.tv_empty);
		
		RecyclerView.LayoutManager lm = new GridLayoutManager(context, 3);
		TreatmentAdapter adapter = new TreatmentAdapter(context, AppCache.treatmentCategories);
		recyclerView = (RecyclerView)layout.findViewById(R.id.rv_treatment);
		recyclerView.setLayoutManager(lm);
		recyclerView.setAdapter(adapter);
		
		// Visibility is decided once, when the view is built: with 0 categories the empty text
		// shows, and nothing here checks again if the cache fills later.
		if (AppCache.treatmentCategories.size() > 0){
	  		recyclerView.setVisibility(View.VISIBLE);
	  		emptyView.setVisibility(View.GONE);
	  	} else {
	  		recyclerView.setVisibility(View.GONE);
	  		emptyView.setVisibility(View.VISIBLE);
	  	}
		return layout;
	}

}
