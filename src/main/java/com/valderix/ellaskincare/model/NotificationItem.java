/*
 * Holds one notification as parsed by NotificationCallback; it is Serializable so
 * NotificationDetailFragment can read it back with getSerializable.
 */
package com.valderix.ellaskincare.model;

import java.io.Serializable;

public final class NotificationItem implements Serializable {

	public int id;
	public String title, message, status;
	String action;
	public String createdAt;
	
	public NotificationItem(int id, String title, String message, String status, String action, String createdAt){
		this.id = id;
		this.title = title;
		this.message = message;
		this.status = status;
		this.action = action;
		this.createdAt = createdAt;
	}
}
