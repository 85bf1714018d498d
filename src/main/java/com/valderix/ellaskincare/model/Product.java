package com.valderix.ellaskincare.model;

import java.io.Serializable;

public final class Product implements Serializable {

	public String name, description, category, image1, image2, image3, image4;
	String howToUse;
	
	/**
	 * Argument order differs from field order: howToUse comes third, before category. Callers must
	 * pass values in this constructor order.
	 */
	public Product(String name, String description, String howToUse, String category, String image1, String image2, String image3, String image4){
		this.name = name;
		this.description = description;
		this.howToUse = howToUse;
		this.category = category;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.image4 = image4;
	}
	
}
