package com;

import java.lang.reflect.Type;

/** Converter of a field declared with a general type: it takes the JSON value as read. */
public class ObjectTypeAdapter implements ValueConverter {

    @Override
    public Object deserialize(JsonReader reader, Type type, Object fieldName) {
        return reader.readValue();
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
