/*
 * Builds the home screen as a vertical RecyclerView of four fixed HomeItem cards (product,
 * treatment, promo, clinic) shown through HomeAdapter. Each card carries a drawable, a title, a
 * subtitle, a description and a number. The card list lives in a field, so it outlives each view
 * built by a(LayoutInflater, ViewGroup). A com.d.a.b.a_2 object set up with com.d.a.a.b_2 is
 * attached as the scroll listener.
 */
package com.valderix.ellaskincare.main.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.adapter.HomeAdapter;
import com.valderix.ellaskincare.model.HomeItem;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends android.support.v4.app.k {
	
	RecyclerView recyclerView;
	List<HomeItem> homeItems = new ArrayList<HomeItem>();
	
	@Override
    public final void k(){
	}
	
	@Override
    public final View a(LayoutInflater inflater, ViewGroup container){
		View layout = inflater.inflate(R.layout.fragment_home, container, false);
		
		// homeItems outlives the view, so without this clear a second call would append four more
		// and show eight cards.
		homeItems.clear();
        homeItems.add(new HomeItem(R.drawable.bg_home_product, "LUMA PRODUCT", "PRODUCT", "A series of products that will indulge your skin", 1));
        homeItems.add(new HomeItem(R.drawable.bg_home_treatment, "LUMA CARE", "TREATMENT", "Consult our doctor to find the right treatment for you", 2));
        homeItems.add(new HomeItem(R.drawable.bg_home_promo, "LUMA PROMOTION", "PROMO", "Find out what's new in Luma", 4));
        homeItems.add(new HomeItem(R.drawable.bg_home_clinic, "LUMA CLINIC", "OUR CLINIC", "Book your appointment to Luma today", 5));

        RecyclerView.LayoutManager lm = new LinearLayoutManager(a());
		RecyclerView.Adapter adapter = new HomeAdapter(a(), homeItems);
		
		com.d.a.b.a_2 listener = new com.d.a.b.a_2();
		listener.a(new com.d.a.a.b_2());
		listener.a.c = true;
	    
		recyclerView = (RecyclerView)layout.findViewById(R.id.rv_home);
		recyclerView.setLayoutManager(lm);
		recyclerView.setAdapter(adapter);
		recyclerView.setOnScrollListener(listener);
		
		return layout;
	}
	
}
