package com;

import java.lang.reflect.Type;

/**
 * A converter that also takes the field's name, format and parser features.
 * It also holds guard values the field readers check: they are never set, so both answer null.
 */
public abstract class ObjectReader implements ValueConverter {

    public abstract Object readObject(JsonReader reader, Type type, Object fieldName, String format, int features);

    public static BasePanel[] getStates() {
        return null;
    }

    public static ReaderState[] findStates() {
        return null;
    }
}
