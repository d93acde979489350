/*
 * Holds a cart as two maps keyed by book id, one with the books in first-added order and one with
 * their counts; adding and removing change both maps, and setting a count skips ids that have no
 * book.
 */
package com.garveto.dangdang.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.garveto.dangdang.entity.Book;

/***
 * 购物车,以Book的id为键保存图书和数量,存放在ehcache的Element中.
 */
public class ShoppingCart implements Serializable {

	private static final long serialVersionUID = 1L;

	// 按第一次添加的顺序保存图书
	private Map<Integer, Book> books = new LinkedHashMap<Integer, Book>();

	private Map<Integer, Integer> quantities = new HashMap<Integer, Integer>();

	public void addBook(Book b, String num) {
		// 已在购物车中的图书累加数量
		books.putIfAbsent(b.getId(), b);
		// Counts add up, so adding 2 and then 3 of one id gives 5; the first Book object stored
		// for an id is kept.
		quantities.merge(b.getId(), Integer.parseInt(num), Integer::sum);
	}

	public void removeBook(int id) {
		books.remove(id);
		quantities.remove(id);
	}

	public void updateQuantity(int id, String modnum) {
		// An id not in the cart is ignored, so no count is stored without its book.
		if (books.containsKey(id))
			quantities.put(id, Integer.parseInt(modnum));
	}

	public List<Book> getBooks() {
		return new ArrayList<Book>(books.values());
	}

	public int getQuantity(int id) {
		// Returns 0 for any id not in the cart.
		return quantities.getOrDefault(id, 0);
	}

}
