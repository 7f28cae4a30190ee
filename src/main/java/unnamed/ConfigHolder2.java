/*
 * Plain mutable holder for a size, label, name, path, raw attribute map and DataRecord, exposed
 * through getters and setters that do no checks.
 */
package unnamed;

import java.util.HashMap;

public class ConfigHolder2 {
	public ConfigHolder2() {
		// The map starts empty rather than null, but setAttributes can later replace it with any
		// map, or with null.
		attributes = new HashMap();
	}
	
	int size;
	String label;
	@SuppressWarnings("unchecked")
	HashMap attributes;
	String name;
	String path;
	DataRecord handler;

	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	@SuppressWarnings("unchecked")
	public HashMap getAttributes() {
		return attributes;
	}
	@SuppressWarnings("unchecked")
	public void setAttributes(HashMap attributes) {
		this.attributes = attributes;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}

	public DataRecord getHandler() {
		return handler;
	}

	/**
	 * Reads the same field as getHandler, so the two getters always return the same DataRecord.
	 */
	public DataRecord getRecord() {
		return handler;
	}

	public void setHandler(DataRecord handler) {
		this.handler = handler;
	}
}
