package com.valderix.ellaskincare.main.fragment;

import android.content.Intent;
import android.view.View;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.main.activity.ActivityAwardViewer;

final class AwardTwoClickListener implements View.OnClickListener {
	
	final AwardFragment f; // value from parent
	
	AwardTwoClickListener(AwardFragment f){ this.f = f; }
	
    /**
     * Same as AwardOneClickListener but with sertifikat2; the "image" extra carries an int
     * resource id.
     */
    @Override
    public final void onClick(View v){
    	Intent i = new Intent(f.a(), ActivityAwardViewer.class);
        i.putExtra("image", R.drawable.sertifikat2);
        f.a(i);
    }
	
}
