/*
 * Same as AwardOneClickListener except for the drawable: the "image" extra holds
 * R.drawable.sertifikat2, an int resource id rather than an image.
 */
package com.valderix.ellaskincare.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.main.activity.ActivityAwardViewer;

final class AwardTwoClickListener implements View.OnClickListener {
	
	final AwardFragment fragment;
	
	AwardTwoClickListener(AwardFragment fragment){ this.fragment = fragment; }
	
    @Override
    public final void onClick(View v){
    	Intent i = new Intent(fragment.a(), ActivityAwardViewer.class);
        i.putExtra("image", R.drawable.sertifikat2);
        fragment.a(i);
    }
	
}
