/*
 * Shows the treatments of one category. a(LayoutInflater, ViewGroup) reads the category from i,
 * shows it capitalized, and hides the list and the empty text behind a tinted progress bar. m()
 * posts the category, TreatmentCallback fills treatments, and TreatmentDetailUpdater then sets a
 * new adapter or shows the empty text. No adapter is set while the view is built.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ag;
import a.w;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.base.BaseFragment;
import com.valderix.ellaskincare.model.Treatment;
import com.valderix.ellaskincare.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class TreatmentDetailFragment extends
  BaseFragment
{
	TextView emptyView;
	RecyclerView recyclerView;
	TextView categoryView;
	List<Treatment> treatments = new ArrayList<Treatment>();
	/**
	 * Set in a(LayoutInflater, ViewGroup) and sent by m(), so a(LayoutInflater, ViewGroup) has to
	 * run first for the request to carry the argument's category.
	 */
	String category = "";
	ProgressBar progressBar;
	
	@Override
	public final View a(LayoutInflater inflater, ViewGroup container){
		View layout = inflater.inflate(R.layout.fragment_treatment_detail, container, false);
		category = i.getString("category");
		
		categoryView = (TextView)layout.findViewById(R.id.tv_category);
		// capitalizeWords changes only the label; the request body sends the category exactly as
		// it was received.
		categoryView.setText(FormatUtils.capitalizeWords(category));
		
		emptyView = (TextView)layout.findViewById(R.id.tv_empty);
		emptyView.setVisibility(View.GONE);
		
		progressBar = (ProgressBar)layout.findViewById(R.id.pb_loading);
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
		
		RecyclerView.LayoutManager lm = new LinearLayoutManager(context);
		recyclerView = (RecyclerView)layout.findViewById(R.id.rv_treatment_detail);
		recyclerView.setLayoutManager(lm);
		recyclerView.setVisibility(View.GONE);
		return layout;
	}
	
	@Override
    public final void m(){
    	super.m();
    	// A new list before each request: TreatmentCallback appends to it off the UI thread, while
    	// the adapter shown keeps the old one.
    	treatments = new ArrayList<Treatment>();
    	
    	w body = new w.a_2()
    	  .a("category", category)
    	  .a();
    	
    	ag request = new ag.a_2()
    	  .a("https://admin.clinic-portal.example/api/treatment")
    	  .a("POST", body)
    	  .b("Authorization", "YOUR_API_KEY")
    	  .a();
    	App.getHttpClient().a(request).a(new TreatmentCallback(this));
	}
	
	/**
	 * n() and q() each make the same App.getHttpClient().a_5.a() call after their super call.
	 */
	@Override
    public final void n(){
		super.n();
		App.getHttpClient().a_5.a();
	}
	
	@Override
    public final void q(){
		super.q();
		App.getHttpClient().a_5.a();
	}
}
