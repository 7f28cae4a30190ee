package com;

import java.lang.reflect.Type;

/** The settings JSON readers share; {@link #getDefault()} is the one readers use unless given another. */
public class TypeContext {
    private static final TypeContext DEFAULT = new TypeContext();

    public static TypeContext getDefault() {
        return DEFAULT;
    }

    /** The converter of values of the given type: no codec is registered with a context, so each value is taken as read. */
    public ValueConverter getConverterFor(Type type) {
        return new ObjectTypeAdapter();
    }

    /** The converter of a field declared with the given class and generic type. */
    public ValueConverter getConverter(Class fieldClass, Type fieldType) {
        return getConverterFor(fieldType);
    }
}
