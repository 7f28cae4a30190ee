/*
 * Value writer that also serializes an item to a JSON writer within a serializer context.
 */
package com;

import java.io.IOException;

public interface Marshaller extends ValueWriter {
	void marshal(SerializerContext serializerContext, Object item, JsonWriter writer) throws IOException;
}
