/*
 * Sends the listener's log4j output to a StringWriter and checks the exact debug lines that one
 * add and one cart removal for dave produce.
 */
package com.oracle.dd.cache.monitor;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import com.garveto.dangdang.entity.Book;
import com.garveto.dangdang.service.CacheCartService;

public class CartCacheEventListenerTest {

	@Test
	public void cartEventsAreLoggedAtDebug() {
		StringWriter log = new StringWriter();
		// The appender sits on the listener's own logger; SimpleLayout writes each line as the
		// level, a dash and the message.
		Logger.getLogger(CartCacheEventListener.class).addAppender(new WriterAppender(new SimpleLayout(), log));
		CacheCartService service = new CacheCartService("dave");
		service.addBook(new Book(1, "Java"));
		service.removeCart();
		// The four expected lines come in order: the listener being created, the cart being added,
		// the cart data changing, then the cart being removed; %n matches the platform line
		// ending.
		assertEquals(String.format("DEBUG - CartCacheEventListener被创建,处于待命中......%n"
				+ "DEBUG - dave增加了购物车%n"
				+ "DEBUG - dave修改了购物车数据%n"
				+ "DEBUG - dave通过业务计算移除了购物车%n"), log.toString());
	}

}
