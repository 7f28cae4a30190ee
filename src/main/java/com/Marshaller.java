package com;

import java.io.IOException;

public interface Marshaller extends ValueWriter {
	void marshal(SerializerContext serializerContext, Object item, TreeWriter writer) throws IOException;
}
