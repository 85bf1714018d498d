/*
 * Holds one promo parsed by PromoCallback from the name, description, status, image and created_at
 * fields; it is Serializable and all its fields are public.
 */
package com.valderix.ellaskincare.model;

import java.io.Serializable;

public final class Promo implements Serializable {

	public String name;
	public String description;
	public String status;
	public String image;
	public String createdAt;
	
	public Promo(String name, String description, String status, String image, String createdAt){
		this.name = name;
		this.description = description;
		this.status = status;
		this.image = image;
		this.createdAt = createdAt;
	}
	
}
