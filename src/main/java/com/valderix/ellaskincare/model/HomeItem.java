/*
 * Plain holder for one home card filled by HomeFragment: a drawable id, three texts and a number,
 * all public and mutable.
 */
package com.valderix.ellaskincare.model;

public final class HomeItem {

	public int imageRes;
	public String title;
	public String subtitle;
	public String description;
	public int position;
	
	public HomeItem(int imageRes, String title, String subtitle, String description, int position){
		this.imageRes = imageRes;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
		this.position = position;
	}
	
}
