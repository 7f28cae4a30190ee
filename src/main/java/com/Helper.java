/*
 * Holds no members, and its private constructor prevents instances.
 */
package com;

public final class Helper {

	private Helper() {
	}

}
