package com.oracle.dd.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.sf.ehcache.Status;

// close() shuts down the CacheManager of the whole JVM; surefire gives this class a JVM of its own
public class CacheCartManagerCloseTest {

	@Test
	public void closeShutsTheCacheManagerDown() {
		CacheCartManager manager = CacheCartManager.getInstance();
		manager.close();
		assertEquals(Status.STATUS_SHUTDOWN, manager.getCacheManager().getStatus());
	}

}
