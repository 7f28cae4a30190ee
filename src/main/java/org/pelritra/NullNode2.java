package org.pelritra;

/**
 * Object whose only behaviour is printing its fixed label.
 */
class NullNode2 {

	@Override
	public String toString() {
		return label;
	}

	private static final String label = "".intern();
}
