/*
 * Inflates the award layout and makes its two certificate images clickable; a tap opens
 * ActivityAwardViewer with that certificate's drawable.
 */
package com.valderix.ellaskincare.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.base.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AwardFragment extends
  BaseFragment
{
	CircleImageView certificateOne, certificateTwo;
	
	@Override
    public final View a(LayoutInflater inflater, ViewGroup container){
		
		View v = inflater.inflate(R.layout.fragment_award, container, false);
		
		certificateOne = (CircleImageView) v.findViewById(R.id.btn_sertifikat1);
        certificateTwo = (CircleImageView) v.findViewById(R.id.btn_sertifikat2);
        // Each listener gets this fragment, not a view, because it needs fragment.a() as the
        // Intent context and fragment.a(Intent) to pass the intent on.
        certificateOne.setOnClickListener(new AwardOneClickListener(this));
        certificateTwo.setOnClickListener(new AwardTwoClickListener(this));
        
		return v;
	}
	
}
