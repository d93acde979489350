/*
 * Checks that getInstance always hands back the same manager and that a cart is stored, returned
 * as the same object, and removed under a registration name.
 */
package com.oracle.dd.cache;

import static org.junit.Assert.*;

import org.junit.Test;

import com.garveto.dangdang.bo.ShoppingCart;

public class CacheCartManagerTest {

	@Test
	public void oneManagerKeepsCartsByRegName() {
		CacheCartManager manager = CacheCartManager.getInstance();
		assertSame(manager, CacheCartManager.getInstance());
		assertNull(manager.getCart("carol"));
		ShoppingCart cart = new ShoppingCart();
		manager.putCart("carol", cart);
		assertSame(cart, manager.getCart("carol"));
		manager.removeCart("carol");
		assertNull(manager.getCart("carol"));
	}

}
