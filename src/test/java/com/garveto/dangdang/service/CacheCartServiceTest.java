/*
 * Tests CacheCartService against the shared CacheCartManager, mostly through alice's service;
 * after each test the carts of alice and bob are removed, so every test starts without a cached
 * cart.
 */
package com.garveto.dangdang.service;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.garveto.dangdang.bo.ShoppingCart;
import com.garveto.dangdang.entity.Book;
import com.oracle.dd.cache.CacheCartManager;

public class CacheCartServiceTest {

	private final Book java = new Book(1, "Java");

	private final Book xml = new Book(2, "XML");

	private final CacheCartService alice = new CacheCartService("alice");

	@After
	public void removeCarts() {
		// The cache outlives each test, so without this cleanup a cart left by one test would
		// carry over into the next.
		alice.removeCart();
		new CacheCartService("bob").removeCart();
	}

	@Test
	public void getCartKeepsOneCartPerUser() {
		ShoppingCart cart = alice.getCart();
		assertTrue(cart.getBooks().isEmpty());
		// A second service with the same name gets the same cart object, and the manager returns
		// it under that name, so carts are found by user name.
		assertSame(cart, new CacheCartService("alice").getCart());
		assertSame(cart, CacheCartManager.getInstance().getCart("alice"));
		assertNotSame(cart, new CacheCartService("bob").getCart());
	}

	@Test
	public void addBookAddsOneCopy() {
		alice.addBook(java);
		assertEquals(Arrays.asList(java), alice.getCart().getBooks());
		assertEquals(1, alice.getCart().getQuantity(1));
	}

	@Test
	public void addBookWithNumAddsToQuantity() {
		alice.addBook(java, "2");
		alice.addBook(xml, "1");
		// 3 more on top of 2 gives 5, and java stays ahead of xml.
		alice.addBook(java, "3");
		assertEquals(Arrays.asList(java, xml), alice.getCart().getBooks());
		assertEquals(5, alice.getCart().getQuantity(1));
	}

	@Test
	public void removeBookLeavesTheOthers() {
		alice.addBook(java);
		alice.addBook(xml);
		alice.removeBook(java);
		// A second removal of the same book must leave the cart unchanged and not fail.
		alice.removeBook(java);
		assertEquals(Arrays.asList(xml), alice.getCart().getBooks());
		assertEquals(0, alice.getCart().getQuantity(1));
	}

	@Test
	public void editBookSetsQuantityOfABookInTheCart() {
		alice.addBook(java, "2");
		alice.editBook(java, "7");
		// Editing a book that is not in the cart adds nothing, so xml stays out with quantity 0.
		alice.editBook(xml, "3");
		assertEquals(Arrays.asList(java), alice.getCart().getBooks());
		assertEquals(7, alice.getCart().getQuantity(1));
		assertEquals(0, alice.getCart().getQuantity(2));
	}

	@Test
	public void removeCartStartsAFreshCart() {
		alice.addBook(java);
		ShoppingCart old = alice.getCart();
		alice.removeCart();
		// After removal the manager holds nothing under alice, and the next getCart gives a new,
		// empty cart.
		assertNull(CacheCartManager.getInstance().getCart("alice"));
		assertNotSame(old, alice.getCart());
		assertTrue(alice.getCart().getBooks().isEmpty());
	}

}
