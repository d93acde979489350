/*
 * A serializable book with a fixed id and name; carts use the id as their key.
 */
package com.garveto.dangdang.entity;

import java.io.Serializable;

/***
 * 图书实体.
 */
public class Book implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;

	private String name;

	public Book(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
