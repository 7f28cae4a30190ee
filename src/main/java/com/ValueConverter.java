/*
 * Converts JsonReader input into a value of the given Type, and reports a version.
 */
package com;

import java.lang.reflect.Type;

public interface ValueConverter {
	Object deserialize(JsonReader reader, Type type, Object state);

	int getVersion();
}
