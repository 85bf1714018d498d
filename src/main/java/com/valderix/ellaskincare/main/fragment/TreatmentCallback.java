/*
 * Handles the treatment list reply for one category: each entry of data.treatments becomes a
 * Treatment, then TreatmentDetailUpdater is posted through fragment.a().runOnUiThread to show the
 * list or the empty text.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ai;
import a.j;

import android.util.Log;

import com.valderix.ellaskincare.model.Treatment;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends parsed treatments to fragment.treatments; the fragment gives it a new list before each request.
 */
final class TreatmentCallback implements j {

	final TreatmentDetailFragment fragment;
	
	TreatmentCallback (TreatmentDetailFragment fragment) { this.fragment = fragment; }
	
	/**
	 * A network failure still posts the updater so the progress bar gets hidden; with an empty
	 * list, the empty text is shown.
	 */
	@Override public final void a(IOException e) { 
		e.printStackTrace(); 
		if (fragment.a() != null){
			fragment.a().runOnUiThread(new TreatmentDetailUpdater(fragment));
		}
	}
	
	@Override public final void a(ai response) throws IOException {
       	String body = response.g.d();
       	Log.e("body", body);
        try {
        	JSONObject json = new JSONObject(body);
    		JSONArray input = json.getJSONObject("data").getJSONArray("treatments");
    		for(int i = 0; i < input.length(); i++){
            	JSONObject obj = input.getJSONObject(i);
            	String  name = obj.getString("name"),
            	  description = obj.getString("description"),
            	  category = obj.getString("category"), 
                  image = obj.getString("image"), 
                  createdAt = obj.getString("created_at");
            	Treatment output = new Treatment(
            	  name, description, category, image, createdAt
            	);
            	// fragment.treatments is read at each add, so every item goes into whichever list
            	// the field holds at that moment.
            	fragment.treatments.add(output);
            }
        } catch (JSONException e){ e.printStackTrace(); }
        if (fragment.a() != null){
			fragment.a().runOnUiThread(new TreatmentDetailUpdater(fragment));
		}
	}

}
