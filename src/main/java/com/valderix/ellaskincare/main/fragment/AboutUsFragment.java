/*
 * Inflates R.layout.fragment_about_us, not attached to the container, and returns it; it finds no
 * views and sets no listeners.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.base.BaseFragment;

public final class AboutUsFragment extends
  BaseFragment
{

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container){
	  return inflater.inflate(R.layout.fragment_about_us, container, false);
	}
	
}
