/*
 * Keeps one user's shopping cart in the shared ehcache cart store, keyed by the regName given at
 * construction. Each change first fetches the cart through getCart, changes it, then puts it back
 * so the cache entry holds the new state.
 */
package com.garveto.dangdang.service;

import com.garveto.dangdang.bo.ShoppingCart;
import com.garveto.dangdang.entity.Book;
import com.oracle.dd.cache.CacheCartManager;

/****
* 购物车的实现,这里使用ehcache实现购物车信息.	
****/
public class CacheCartService implements CartService {

    /**
     * Shared manager from CacheCartManager.getInstance, so every CacheCartService, whatever its
     * user, works on the same cart cache.
     */
    private CacheCartManager manager = null;

    // RegName购物车的键名,一个用户对一个购物车
    private String regName = null;

    public CacheCartService(String regName) {
	this.regName = regName;
	manager = CacheCartManager.getInstance();
    }

    @Override
    public ShoppingCart getCart() {
	// 获得当前用户的购物车
	ShoppingCart cart = manager.getCart(regName);
	if (cart == null) {
	    // 购物车未找到--第一次创建,并放入缓存中,已regName为键.
	    cart = new ShoppingCart();
	    // Storing the new empty cart at once means the next getCart returns this same object
	    // instead of creating another one.
	    manager.putCart(regName, cart);
	}
	return cart;
    }

    @Override
    public void addBook(Book b) {
	// 默认添加1本书
	addBook(b, "1");
    }

    @Override
    public void removeBook(Book b) {
	// Going through getCart means a user with no cached cart gets a new empty one here instead of
	// null.
	ShoppingCart cart = getCart();
	// 移除book
	cart.removeBook(b.getId());
	// 移除Book的时候发生了购物车数据的变化,需要同步.
	manager.putCart(regName, cart);
    }

    /**
     * The quantity string goes to ShoppingCart.addBook unchanged, and the cart is written back
     * afterwards.
     */
    @Override
    public void addBook(Book b, String num) {
	ShoppingCart cart = getCart();
	// 添加Book
	cart.addBook(b, num);
	// 同步用户的购物车
	manager.putCart(regName, cart);
    }

    @Override
    public void editBook(Book b, String modnum) {
	ShoppingCart cart = getCart();
	// 修改Book数量并同步
	cart.updateQuantity(b.getId(), modnum);
	// 同步用户购物车
	manager.putCart(regName, cart);
    }

    @Override
    public void removeCart() {
	// Only the cache entry is dropped; a later getCart creates a new empty cart for this regName.
	manager.removeCart(regName);
    }

}
