/*
 * Creates listeners for ehcache when a cache configuration names this factory, ignoring the given
 * properties and returning a new CartCacheEventListener each call.
 */
package com.oracle.dd.cache.monitor;

import java.util.Properties;

import net.sf.ehcache.event.CacheEventListener;
import net.sf.ehcache.event.CacheEventListenerFactory;

/**
 *  	缓存管理,检测用户的购物车
 */

public class CommonCacheEventListenerFactory extends CacheEventListenerFactory {
	
	public CacheEventListener createCacheEventListener(Properties params) {
		return new CartCacheEventListener();
	}


}
