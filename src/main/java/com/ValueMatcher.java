/*
 * Matchable variant tested against a field, a string and a file name.
 */
package com;

public interface ValueMatcher extends Matchable {
	boolean matches(Object field, String s, Object fileName);
}
