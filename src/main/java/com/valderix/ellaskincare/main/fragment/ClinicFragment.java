/*
 * Builds the clinic screen: inflates R.layout.fragment_clinic, looks up eight call buttons by id,
 * and gives each its own click listener class, each constructed with this fragment. The buttons
 * are kept in fields, but nothing else in the class reads them.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valderix.ellaskincare.R;

public final class ClinicFragment extends android.support.v4.app.k {
	Button pusatButton, laweyanButton, kartasuraButton, jatenButton, 
	  klatenButton, semarangButton, wonogiriButton, sragenButton;
	
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container){
		View v = inflater.inflate(R.layout.fragment_clinic, container, false);

		// findViewById returns null when an id is missing from the layout, and the
		// setOnClickListener calls below would then throw, so every id here must exist in
		// fragment_clinic.
		pusatButton = (Button)v.findViewById(R.id.btn_call_pusat);
		laweyanButton = (Button)v.findViewById(R.id.btn_call_laweyan);
		kartasuraButton = (Button)v.findViewById(R.id.btn_call_kartasura);
		jatenButton = (Button)v.findViewById(R.id.btn_call_jaten);
		klatenButton = (Button)v.findViewById(R.id.btn_call_klaten);
		semarangButton = (Button)v.findViewById(R.id.btn_call_semarang);
		wonogiriButton = (Button)v.findViewById(R.id.btn_call_wonogiri);
		sragenButton = (Button)v.findViewById(R.id.btn_call_sragen);
		
		pusatButton.setOnClickListener(new CallPusatClickListener(this));
		laweyanButton.setOnClickListener(new CallLaweyanClickListener(this));
		kartasuraButton.setOnClickListener(new CallKartasuraClickListener(this));
		jatenButton.setOnClickListener(new CallJatenClickListener(this));
		klatenButton.setOnClickListener(new CallKlatenClickListener(this));
		semarangButton.setOnClickListener(new CallSemarangClickListener(this));
		wonogiriButton.setOnClickListener(new CallWonogiriClickListener(this));
		sragenButton.setOnClickListener(new CallSragenClickListener(this));
		
		return v;
	}
	
}
