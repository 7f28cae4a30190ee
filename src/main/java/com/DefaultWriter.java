package com;

import java.lang.reflect.Type;

/** Writes a value of any type through the context, which picks the form by the value's class. */
public class DefaultWriter implements ValueWriter {
    public static final DefaultWriter INSTANCE = new DefaultWriter();

    @Override
    public void write(SerializerContext context, Object value, Object fieldName, Type fieldType, int features) {
        context.writeObject(value);
    }
}
