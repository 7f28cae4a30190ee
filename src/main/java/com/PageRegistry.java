/*
 * Maps string keys to ImageSource pages in a HashMap; a repeated putPage replaces the earlier
 * page, and findPage returns null for an unknown key.
 */
package com;

import java.util.HashMap;
import java.util.Map;

public class PageRegistry {

	private Map pages = new HashMap();

	public ImageSource findPage(String key) {
		return (ImageSource) this.pages.get(key);
	}

	public void putPage(String key, ImageSource page) {
		this.pages.put(key, page);
	}

	/**
	 * The live map is returned, so changes made through it change this registry.
	 */
	public Map getPages() {
		return this.pages;
	}

	public void setPages(Map pages) {
		this.pages = pages;
	}

	public StatePainter snapshot() {
		return new StatePainter(this.pages);
	}
}
