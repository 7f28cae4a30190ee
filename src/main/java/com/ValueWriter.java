package com;

import java.io.IOException;
import java.lang.reflect.Type;

/** Writes one value of its type as JSON through the context's writer. */
public interface ValueWriter {
    void write(SerializerContext context, Object value, Object fieldName, Type fieldType, int features) throws IOException;
}
