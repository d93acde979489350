/*
 * Logs, at debug level, the events ehcache reports for cart entries: puts, updates, removals,
 * expiry, eviction and disposal. Each message starts with the element key, which for carts is the
 * user's regName. The eviction and expiry messages read the timeouts of the cache named CART_CACHE
 * through the reporting cache's manager.
 */
package com.oracle.dd.cache.monitor;

import com.oracle.dd.cache.CacheCartManager;

import net.sf.ehcache.CacheException;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.event.CacheEventListener;

import org.apache.log4j.Logger;

public class CartCacheEventListener implements CacheEventListener {
	
	private Logger logger = null;
	
	public CartCacheEventListener() {
		logger = Logger.getLogger(CartCacheEventListener.class);
		logger.debug("CartCacheEventListener被创建,处于待命中......");
	}
	

	@Override
	public void dispose() {
		// 当缓存彻底关闭的时候触发
		logger.debug("购物车缓存被彻底关闭了");
	}
	
	@Override
	public  Object clone() throws CloneNotSupportedException {
		return null;
	}

	public void notifyElementEvicted(Ehcache cache, Element e) {
		// 当元素被ehcache对象池驱散的时候触发
		long live = cache.getCacheManager().getCache(CacheCartManager.CART_CACHE).getCacheConfiguration().getTimeToLiveSeconds();
		logger.debug(e.getObjectKey()+"的购物车被移除了,[原因]:购物车已经活动了:"+live+"s");
	}

	public void notifyElementExpired(Ehcache cache, Element e) {
		long idle = cache.getCacheManager().getCache(CacheCartManager.CART_CACHE).getCacheConfiguration().getTimeToIdleSeconds();
		logger.debug(e.getObjectKey()+"的购物车被移除了,[原因]:购物车达到超时时间:"+idle+"s");
	}

	public void notifyElementPut(Ehcache cache, Element e) throws CacheException {
		// 当增加元素的时候触发
		logger.debug(e.getObjectKey()+"增加了购物车");
	}

	/**
	 * Fired for explicit removals such as CacheCartManager.removeCart, not for expiry or eviction.
	 */
	public void notifyElementRemoved(Ehcache cache, Element e) throws CacheException {
		//这里的移除不受internal时间检测
		logger.debug(e.getObjectKey()+"通过业务计算移除了购物车");
	}

	/**
	 * ehcache reports a put on an existing key as an update, which is what each putCart after a
	 * cart change produces.
	 */
	public void notifyElementUpdated(Ehcache cache, Element e) throws CacheException {
		// 当元素修改的时候触发
		logger.debug(e.getObjectKey()+"修改了购物车数据");
	}

	public void notifyRemoveAll(Ehcache cache) {
		logger.debug("移除了所有购物车数据");
	}

}
