/*
 * Contract for reading and changing one user's ShoppingCart, with counts passed in as strings.
 */
package com.garveto.dangdang.service;

import com.garveto.dangdang.bo.ShoppingCart;
import com.garveto.dangdang.entity.Book;

/****
 * 购物车服务,每个用户对应一个购物车.
 ****/
public interface CartService {

	ShoppingCart getCart();

	void addBook(Book b);

	void addBook(Book b, String num);

	void removeBook(Book b);

	void editBook(Book b, String modnum);

	void removeCart();

}
