/*
 * Lists the user's notifications. The view starts with the list and the empty text hidden behind a
 * tinted progress bar. loadNotifications posts the token, NotificationCallback fills the shared
 * notifications list, and NotificationUpdater then picks what to show. A "refresh_notification"
 * broadcast, sent by NotificationSeenCallback, reaches NotificationReceiver, which clears the list
 * and calls loadNotifications again. The receiver is registered in a(LayoutInflater, ViewGroup)
 * and unregistered in q(), so those two calls must stay paired.
 */
package com.valderix.ellaskincare.main.fragment;

import a.ag;
import a.w;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valderix.ellaskincare.R;
import com.valderix.ellaskincare.adapter.NotificationAdapter;
import com.valderix.ellaskincare.app.App;
import com.valderix.ellaskincare.app.AppCache;
import com.valderix.ellaskincare.base.BaseFragment;
import com.valderix.ellaskincare.model.NotificationItem;

import java.util.ArrayList;
import java.util.List;

public final class NotificationFragment extends BaseFragment {
	
	/**
	 * Shared with NotificationCallback, NotificationReceiver and NotificationUpdater, and given to
	 * NotificationAdapter once; it is cleared and refilled in place and never replaced.
	 */
	List<NotificationItem> notifications = new ArrayList<NotificationItem>();
	RecyclerView recyclerView;
	NotificationAdapter adapter;
	ProgressBar progressBar;
	TextView emptyView;
	
	@Override
    public final View a(LayoutInflater inflater, ViewGroup container){
		View v = inflater.inflate(R.layout.fragment_notification, container, false);
		
		emptyView = (TextView)v.findViewById(R.id.tv_empty);
		emptyView.setVisibility(View.GONE);
		
		progressBar = (ProgressBar)v.findViewById(R.id.pb_loading);
		progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#94001A"), PorterDuff.Mode.SRC_IN);
		
		RecyclerView.LayoutManager lm = new LinearLayoutManager(context);
		com.d.a.b.a_2 listener = new com.d.a.b.a_2();
		listener.a(new com.d.a.a.c());
		
		recyclerView = (RecyclerView)v.findViewById(R.id.rv_notification);
		recyclerView.setLayoutManager(lm);
		adapter = new NotificationAdapter(context, notifications);
		recyclerView.setAdapter(adapter);
		recyclerView.setOnScrollListener(listener);
		// Stays hidden until NotificationUpdater finds at least one item.
		recyclerView.setVisibility(View.GONE);
		
		loadNotifications();
		
		IntentFilter filter = new IntentFilter("refresh_notification");
		android.support.v4.b.d.a(context).a(refreshReceiver, filter);
		
		return v;
	}
	
	@Override
	public final void q(){
		super.q();
		App.getHttpClient().a_5.a();
		android.support.v4.b.d.a(context).a(refreshReceiver);
	}
	
	final void loadNotifications(){
    	w body = new w.a_2()
    	  .a("token", AppCache.token)
    	  .a();
    	ag request = new ag.a_2()
    	  .a("https://admin.clinic-portal.example/api/notification")
    	  .a("POST", body)
    	  .b("Authorization", "YOUR_API_KEY")
    	  .a();
    	App.getHttpClient().a(request).a(new NotificationCallback(this));
    }
	
	/**
	 * Created together with the fragment, so it already exists when a(LayoutInflater, ViewGroup)
	 * registers it.
	 */
	private BroadcastReceiver refreshReceiver = new NotificationReceiver(this);
        
}
