/*
 * Shows one notification's title and message and, each time its view is built, tells the server it
 * was seen; NotificationSeenCallback handles the reply. The NotificationItem is read from i as a
 * Serializable under "notification".
 */
package com.valderix.ellaskincare.main.fragment;

import a.ag;
import a.w;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.base.BaseFragment;
import com.valderix.ellaskincare.model.NotificationItem;

public final class NotificationDetailFragment extends
  BaseFragment {
	
	NotificationItem notification;
	TextView titleView, messageView;
	
	@Override
    public final View a(LayoutInflater inflater, ViewGroup container){
		View v = inflater.inflate(R.layout.fragment_notification_detail, container, false);
		
		notification = (NotificationItem)i.getSerializable("notification");
    	// The form body carries the id as text, so 42 becomes "42", along with AppCache.token.
    	w body = new w.a_2()
    	  .a("id", ""+notification.id)
    	  .a("token", AppCache.token)
    	  .a();
    	
    	ag request = new ag.a_2()
    	  .a("https://admin.clinic-portal.example/api/notification/seen")
    	  .a("POST", body)
    	  .b("Authorization", "YOUR_API_KEY")
    	  .a();
    	// The request goes out before the text views are filled; its reply is handled later by the
    	// callback, not here.
    	App.getHttpClient().a(request).a(new NotificationSeenCallback(this));
		
		titleView = (TextView)v.findViewById(R.id.tv_title);
		messageView = (TextView)v.findViewById(R.id.tv_message);
		
		titleView.setText(notification.title);
	  	messageView.setText(notification.message);
		
		return v;
	}
	
}
