/*
 * Serializes an object as the value of a single declared field, whose name is built in the static
 * initializer, by passing the result to DefaultWriter.INSTANCE. The static block sets fieldName
 * before it creates INSTANCE. Any exception during lookup, access or the delegated write is
 * caught, and a JSON null is written in its place.
 */
package com;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class PrivateFieldAccessor implements ValueWriter {

    private static final String fieldName;

    public static final PrivateFieldAccessor INSTANCE;

    static {
        // Each character of the literal is XORed in place with key 26 and a mask chosen by its
        // index modulo 7, one character per pass of the state loop, until index reaches the
        // length.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int key = 26;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int currentKey = key;
                int position = index;
                while (true) {
                    char c = chars[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 13;
                            break;
                        case 1:
                            mask = 126;
                            break;
                        case 2:
                            mask = 59;
                            break;
                        case 3:
                            mask = 31;
                            break;
                        case 4:
                            mask = 72;
                            break;
                        case 5:
                            mask = 75;
                            break;
                        default:
                            mask = 79;
                            break;
                    }
                    chars[position] = (char) (c ^ (currentKey ^ mask));
                    index++;
                    if (key != 0) {
                        break;
                    }
                    currentKey = key;
                    position = key;
                }
                state = 1;
                continue;
            }
            if (length <= index) {
                fieldName = new String(chars).intern();
                INSTANCE = new PrivateFieldAccessor();
                break;
            }
            state = 0;
        }
    }

    @Override
    public void write(SerializerContext context, Object object, Object name, Type value, int depth) throws IOException {
        // When Config2.getState() returns null, the Field object itself, not the field's value, is
        // passed to the default writer.
        String state = Config2.getState();
        JsonWriter w = context.writer;
        DefaultWriter c = DefaultWriter.INSTANCE;
        try {
            // getDeclaredField searches only the runtime class, not its superclasses, so a field
            // declared higher up raises NoSuchFieldException and leads to a null.
            Field field = object.getClass().getDeclaredField(fieldName);
            Object privateFieldValue = field;
            if (state != null) {
                // Non-private fields are read without setAccessible; if get still refuses access,
                // the IllegalAccessException is caught and null is written.
                if (Modifier.isPrivate(field.getModifiers())) {
                    field.setAccessible(true);
                }
                privateFieldValue = field.get(object);
            }
            // The name, type and depth are passed on unchanged.
            c.write(context, privateFieldValue, name, value, depth);
        } catch (Exception e) {
            w.writeNull();
        }
    }
}
