package com.valderix.ellaskincare.model;

import java.io.Serializable;

public final class Product implements Serializable {

	public String name, description, image, usage, ingredients, status, createdAt;
	String category;
	
	/**
	 * Argument order differs from field order: category comes third, before image. Callers must
	 * pass values in this constructor order.
	 */
	public Product(String name, String description, String category, String image, String usage, String ingredients, String status, String createdAt){
		this.name = name;
		this.description = description;
		this.category = category;
		this.image = image;
		this.usage = usage;
		this.ingredients = ingredients;
		this.status = status;
		this.createdAt = createdAt;
	}
	
}
