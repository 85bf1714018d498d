package com.valderix.ellaskincare.main.fragment;

import a.ai;
import a.j;

import com.valderix.ellaskincare.model.Promo;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses promos from the response into f.promos, then posts PromoUpdateTask to the UI thread.
 */
final class PromoCallback implements j {

	final PromoFragment f; // value from parent
	
	PromoCallback (PromoFragment f) { this.f = f; }
	
	/**
	 * On failure PromoUpdateTask still runs, with whatever f.promos already holds.
	 */
	@Override public final void a(IOException e) { 
		e.printStackTrace(); 
		if (f.a() != null){
			f.a().runOnUiThread(new PromoUpdateTask(f));
		}
	}
	
	@Override public final void a(ai response) throws IOException {
        String body = response.g.d();
        
        try {
        	JSONObject json = new JSONObject(body);
    		JSONArray input = json.getJSONObject("data").getJSONArray("promos");
    		for (int i = 0; i < input.length(); i++){
            	JSONObject obj = input.getJSONObject(i);
            	String name = obj.getString("name");
            	String description = obj.getString("description");
            	String status = obj.getString("status");
            	String image = obj.getString("image");
            	String createdAt = obj.getString("created_at");
            	Promo output = new Promo(
            		name, description, status, image, createdAt
            	);
            	// Appends only; this callback never clears f.promos.
            	f.promos.add(output);
            }
        } catch (JSONException e){ e.printStackTrace(); }
        // Runs after success and after a JSON error alike; items parsed before the error stay.
        // Skipped when f.a() returns null.
        if (f.a() != null){
			f.a().runOnUiThread(new PromoUpdateTask(f));
		}
	}
	
}
