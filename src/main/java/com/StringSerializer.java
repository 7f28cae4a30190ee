/*
 * Writes String values through a SerializerContext's JsonWriter and reads String, StringBuffer and
 * StringBuilder values from a JsonReader. When the class loads, a static block fills a table of
 * longs from 8-byte big-endian blocks XORed with a key, then creates INSTANCE. decodeInt turns
 * table slots into ints, caches them, and passes them to the lexer's setWidth after a token is
 * consumed. Most branches depend on whether Config2.getState() is non-null.
 */
package com;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringSerializer implements ValueWriter, ValueConverter {
    public static StringSerializer INSTANCE;
    private static final long[] ENCODED;
    private static final Integer[] CACHE;

    static {
        try {
            // Unpacks the encoded integer table from 8-byte blocks.
            long key = 6519255642992993200L;
            // Two slots; CACHE below has the same size, so decodeInt can only use slots 0 and 1.
            long[] values = new long[2];
            int count = 0;
            String data = "";
            int length = "".length();
            int offset = 0;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                // Packs eight bytes into a long, most significant byte first, and XORs the result
                // with key.
                values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
                // ENCODED, CACHE and INSTANCE are assigned only after the last block is read.
                if (offset >= length) {
                    ENCODED = values;
                    CACHE = new Integer[2];
                    INSTANCE = new StringSerializer();
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged and fails class initialization.
            throw rethrow(thrown);
        }
    }

    public StringSerializer() {
    }

    @Override
    public void write(SerializerContext context, Object value, Object fieldName, Type type, int features) throws IOException {
        // Any non-String value makes this cast throw ClassCastException.
        String str = (String) value;
        this.writeString(context, str);
    }

    public void writeString(SerializerContext serializer, String value) {
        // Output happens only when Config2.getState() is non-null; a null value is written as null
        // with the WriteNullStringAsEmpty feature.
        boolean switchBit = Config2.getState() != null;
        JsonWriter writer = serializer.writer;
        if (switchBit) {
            if (value == null) {
                writer.writeNull(SerializerFeature.WriteNullStringAsEmpty);
            } else {
                writer.writeString(value);
            }
        }
    }

    @Override
    public Object deserialize(JsonReader parser, Type clazz, Object fieldName) {
        boolean bit = Config2.getState() != null;
        Class<?> expected = StringBuffer.class;
        if (bit) {
            // With the state present, a StringBuffer target takes the lexer text directly when the
            // lexer reports position 4 and moves the lexer on; any other position reads a general
            // value and wraps its toString, and a null value stays null.
            if (clazz == StringBuffer.class) {
                ValueFormatter lexer = parser.formatter;
                if (lexer.getPosition() == 4) {
                    String stringVal = lexer.getText();
                    lexer.setWidth(decodeInt(19544, 8077850927720458294L));
                    return new StringBuffer(stringVal);
                }
                Object obj = parser.readValue();
                return obj == null ? null : new StringBuffer(obj.toString());
            }
            expected = StringBuilder.class;
        }
        if (clazz == expected) {
            ValueFormatter lexer = parser.formatter;
            Object raw = lexer;
            if (bit) {
                if (lexer.getPosition() == 4) {
                    String stringVal = lexer.getText();
                    lexer.setWidth(decodeInt(19544, 8077850927720458294L));
                    return new StringBuilder(stringVal);
                }
                raw = parser.readValue();
            }
            Object obj = raw;
            return obj == null ? null : new StringBuilder(obj.toString());
        }
        // Any other target type falls through to readValue.
        return readValue(parser);
    }

    public static Object readValue(JsonReader parser) {
        boolean bit = Config2.getState() != null;
        ValueFormatter lexer = parser.formatter;
        int tok = lexer.getPosition();
        int expected = 4;
        // With the state present, position 4 returns getText; otherwise position 2 returns
        // getLabel, and every other position reads a general value and returns its toString, with
        // null staying null.
        if (bit) {
            if (tok == 4) {
                String stringVal = lexer.getText();
                lexer.setWidth(decodeInt(21857, 6585532094204834062L));
                return stringVal;
            }
            tok = lexer.getPosition();
            expected = 2;
        }
        Object raw;
        if (tok == expected) {
            String stringVal = lexer.getLabel();
            lexer.setWidth(decodeInt(19544, 8077850927720458294L));
            return stringVal;
        } else {
            raw = parser.readValue();
        }
        Object obj = raw;
        Object value = obj;
        if (bit) {
            if (value == null) {
                return null;
            }
            value = obj;
        }
        return value.toString();
    }

    @Override
    public int getVersion() {
        return 4;
    }

    /**
     * The slot comes from id XOR the low 15 bits of key XOR 0x246f. The first call for a slot
     * computes ENCODED[slot] ^ key and caches it, and later calls return the cached int.
     */
    private static int decodeInt(int id, long key) {
        int slot = id ^ (int) (key & 0x7fffL) ^ 0x246f;
        if (CACHE[slot] == null) {
            CACHE[slot] = (int) (ENCODED[slot] ^ key);
        }
        return CACHE[slot];
    }

    /**
     * T is inferred as an unchecked type at each call site, so the compiler asks for no throws
     * clause while the original Throwable is rethrown as is. The return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
