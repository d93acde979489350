/*
 * Wraps the ehcache cache named by CART_CACHE as a lazily created single instance, holding each
 * ShoppingCart under the user's regName. The constructor takes the process-wide CacheManager and
 * looks up that cache, so the cache must be configured before the first getInstance call. getCart
 * returns null when no entry exists, for example after removeCart or expiry. close shuts down the
 * whole CacheManager.
 */
package com.oracle.dd.cache;

import com.garveto.dangdang.bo.ShoppingCart;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/***
 * 购物车缓存管理器,以用户的regName为键保存购物车.
 */
public final class CacheCartManager  {

	/**
	 * Cache name, also used by CartCacheEventListener to read this cache's timeouts.
	 */
	public static final String CART_CACHE = "cart";

	private CacheManager cacheManager = null;

	// 购物车缓存
	private Cache cartCache = null;

	private static CacheCartManager cartManager = null;

	public static CacheCartManager getInstance() {
		// 创建购物车缓存管理器实例
		if (cartManager == null)
			cartManager = new CacheCartManager();
		return cartManager;
	}

	private CacheCartManager() {
		cacheManager = CacheManager.getInstance();
		cartCache = cacheManager.getCache(CART_CACHE);
	}

	public Cache getDefaultCache() {
		return cartCache;
	}

	public CacheManager getCacheManager() {
		return cacheManager;
	}

	/**
	 * Shuts down the shared CacheManager, so every cache it manages stops working, not only the
	 * cart cache.
	 */
	public void close() {
		// 关闭缓存管理器
		cacheManager.shutdown();
	}

	public void putCart(String regName,ShoppingCart cart) {
		//将用户的购物车放入到缓存中
		Element e =  new Element(regName,cart);
		// Putting under an existing regName replaces the previous cart.
		cartCache.put(e);
	}
	
	public void removeCart(String regName){
		//移除用户的购物车
		cartCache.remove(regName);
	}
	
	public ShoppingCart getCart(String regName){
		//查询用户的购物车
		Element e = cartCache.get(regName);
		//说明当前用户的购物车被移除了,用户可以重新添加到购物车
		if(e == null) return null;
		// The cast holds because putCart only stores ShoppingCart values.
		return  (ShoppingCart)e.getObjectValue();
	}
	
}
