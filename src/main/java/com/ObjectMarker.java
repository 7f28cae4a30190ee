package com;

import java.lang.reflect.Type;

/** A converter that reads a bean with the parser features its field asks for. */
public interface ObjectMarker extends ValueConverter {
    Object readMarked(JsonReader reader, Type type, Object fieldName, int features);
}
