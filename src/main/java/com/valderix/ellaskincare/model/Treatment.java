/*
 * Holds one treatment parsed by TreatmentCallback; only name and description can be read from
 * outside, as the other three fields are private.
 */
package com.valderix.ellaskincare.model;

import java.io.Serializable;

public final class Treatment implements Serializable {

	public String name, description;
	private String image, category, createdAt;
	
	public Treatment(String name, String description, String category, String image, String createdAt){
		this.name = name;
		this.description = description;
		this.category = category;
		this.image = image;
		this.createdAt = createdAt;
	}
	
}
