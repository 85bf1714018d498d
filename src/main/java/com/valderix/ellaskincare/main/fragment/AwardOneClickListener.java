/*
 * Click handler for the first award image: builds an Intent for ActivityAwardViewer with
 * R.drawable.sertifikat1 under "image" and passes it to the fragment's a(Intent).
 */
package com.valderix.ellaskincare.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.main.activity.ActivityAwardViewer;

final class AwardOneClickListener implements View.OnClickListener {
	
	final AwardFragment fragment;
	
    AwardOneClickListener(AwardFragment fragment){ this.fragment = fragment; }
	
    @Override
    public final void onClick(View v){
    	Intent i = new Intent(fragment.a(), ActivityAwardViewer.class);
        i.putExtra("image", R.drawable.sertifikat1);
        fragment.a(i);
	}	 
	
}
