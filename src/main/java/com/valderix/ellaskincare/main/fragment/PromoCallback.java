package com.valderix.ellaskincare.main.fragment;

import a.ai;
import a.j;

import com.valderix.ellaskincare.model.Promo;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses promos from the response into fragment.promos, then posts PromoUpdateTask to the UI thread.
 */
final class PromoCallback implements j {

	final PromoFragment fragment;
	
	PromoCallback (PromoFragment fragment) { this.fragment = fragment; }
	
	/**
	 * On failure PromoUpdateTask still runs, with whatever fragment.promos already holds.
	 */
	@Override public final void a(IOException e) { 
		e.printStackTrace(); 
		if (fragment.a() != null){
			fragment.a().runOnUiThread(new PromoUpdateTask(fragment));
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
            	// Appends only; this callback never clears fragment.promos.
            	fragment.promos.add(output);
            }
        } catch (JSONException e){ e.printStackTrace(); }
        // Runs after success and after a JSON error alike; items parsed before the error stay.
        // Skipped when fragment.a() returns null.
        if (fragment.a() != null){
			fragment.a().runOnUiThread(new PromoUpdateTask(fragment));
		}
	}
	
}
