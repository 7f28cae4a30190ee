/*
 * Writes a Character as a one-character JSON string and reads one back through Boxing.toCharacter.
 * When ProcessorRegistry.getState() is non-null, a null or NUL character is written as an empty
 * string, and a null JSON value reads back as null.
 */
package com;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharacterSerializer implements ValueWriter, ValueConverter {

    public static final CharacterSerializer INSTANCE = new CharacterSerializer();

    @Override
    public void write(SerializerContext ctx, Object obj, Object fieldName,
            Type fieldType, int features) throws IOException {
        String guard = ProcessorRegistry.getState();
        JsonWriter out = ctx.writer;
        Character carObj = (Character) obj;
        if (guard != null && carObj == null) {
            out.writeString("");
            return;
        }
        // Unboxing a null obj throws NullPointerException when the state is null, because the
        // check above is skipped.
        char car = carObj;
        if (guard != null && car == 0) {
            out.writeString("");
            return;
        }
        out.writeString(carObj.toString());

    }

    @Override
    public Object deserialize(JsonReader parser, Type fieldType,
            Object fieldName) {
        String guard = ProcessorRegistry.getState();
        Object val = parser.readValue();
        if (guard != null && val == null) {
            return null;
        }

        return Boxing.toCharacter(val);
    }

    @Override
    public int getVersion() {
        return 4;
    }
}
