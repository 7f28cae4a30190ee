/*
 * Value writer that emits a field's toString text through the context's writer, or a null token
 * otherwise.
 */
package com;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringValueWriter implements ValueWriter
{
    public static final StringValueWriter INSTANCE = new StringValueWriter();
    
    @Override
    public void write(SerializerContext ctx, Object target, Object fieldVal, Type filedType, int deep) throws IOException {
        String state = ProcessorRegistry.getState();
        // A null token is written only when the registry state is non-null and the value is null.
        if (state == null || fieldVal != null) {
            ctx.writer.writeString(fieldVal.toString());
        }
        else {
            ctx.writer.writeNull();
        }
    }
}
