/*
 * Demo that fills two separate carts, prints each book with its count, clears alice's cart and
 * prints it again.
 */
package com.garveto.dangdang.service;

import com.garveto.dangdang.bo.ShoppingCart;
import com.garveto.dangdang.entity.Book;
import com.oracle.dd.cache.CacheCartManager;

/***
 * 示例:两个用户各自使用自己的购物车.
 */
public class CartExample {

	public static void main(String[] args) {
		Book java = new Book(1, "Thinking in Java");
		Book xml = new Book(2, "XML Basics");
		Book sql = new Book(3, "SQL Guide");
		CacheCartService alice = new CacheCartService("alice");
		CacheCartService bob = new CacheCartService("bob");
		alice.addBook(java);
		alice.addBook(xml, "2");
		// A second add raises java to 2; xml is then removed, so alice ends with one book.
		alice.addBook(java);
		alice.removeBook(xml);
		bob.addBook(sql, "3");
		bob.addBook(java);
		// Replaces bob's earlier count of 3 for sql with 5.
		bob.editBook(sql, "5");
		print("alice", alice.getCart());
		print("bob", bob.getCart());
		alice.removeCart();
		print("alice", alice.getCart());
		// Closes the shared cache manager once the carts are no longer used.
		CacheCartManager.getInstance().close();
	}

	private static void print(String regName, ShoppingCart cart) {
		System.out.println(regName + ": " + cart.getBooks().size() + " book(s)");
		for (Book b : cart.getBooks())
			System.out.println("  " + b.getName() + " x " + cart.getQuantity(b.getId()));
	}

}
