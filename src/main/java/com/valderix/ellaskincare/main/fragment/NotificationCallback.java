/*
 * Handles the reply to NotificationFragment.loadNotifications, turning each entry of
 * data.notifications into a NotificationItem in the fragment's shared list. The failure path and
 * the success path both end by posting NotificationUpdater through fragment.a().runOnUiThread, so
 * the progress bar is hidden whenever fragment.a() is not null.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ai;
import a.j;

import com.valderix.ellaskincare.model.NotificationItem;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces fragment.notifications with the server's list, then posts NotificationUpdater to the UI
 * thread.
 */
final class NotificationCallback implements j {
	
	final NotificationFragment fragment;
	
	NotificationCallback(NotificationFragment fragment) { this.fragment = fragment; }
       
    /**
     * A network failure leaves the list untouched, so the updater shows what it already held, or
     * the empty text if it held nothing.
     */
    @Override public final void a(IOException e){ 
    	e.printStackTrace();
    	if (fragment.a() != null){
    	  fragment.a().runOnUiThread(new NotificationUpdater(fragment));
    	} 
    }
    
    @Override public final void a(ai response) throws IOException {
        String body = response.g.d();
        
        try {
        	// The clear comes before parsing, so a JSON error keeps only the entries read so far:
        	// if the third entry lacks "action", getString throws and two items remain.
        	fragment.notifications.clear();
        	
        	JSONObject json = new JSONObject(body);
    		JSONArray input = json.getJSONObject("data").getJSONArray("notifications");
            for(int i=0; i<input.length(); i++){
            	JSONObject obj = input.getJSONObject(i);
            	int id = obj.getInt("id");
            	String title = obj.getString("title");
            	String message = obj.getString("message"); 
            	String status = obj.getString("status");
                String action = obj.getString("action");
                String createdAt = obj.getString("created_at");
            	
            	NotificationItem output = new NotificationItem(
            		id, title, message, status, action, createdAt
            	);
            	
            	fragment.notifications.add(output);
            }
        } catch (JSONException e){ e.printStackTrace(); }
        if (fragment.a() != null){
    		fragment.a().runOnUiThread(new NotificationUpdater(fragment));
        }
    }
	    	
}
