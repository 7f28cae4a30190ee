/*
 * Writes Float values as JSON and reads them back as floats. write emits null, the formatter's
 * text when a pattern was given, or the writer's own float form. deserialize takes the lexer's
 * label or ratio depending on its position, otherwise boxes a generic value, and wraps any failure
 * in JsonException. The static block builds the message prefix and the key words before INSTANCE
 * is created, and decodeConstant turns encoded numbers into lexer widths through a lazily filled
 * cache.
 */
package com;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatSerializer implements ValueWriter, ValueConverter {
    /**
     * Null after the no-argument constructor, which makes write fall back to writeFloat.
     */
    private NumberFormat format;
    /**
     * One slot per key word, each filled by the first decodeConstant call that maps to it.
     */
    private static final Integer[] decodedCache;

    private static final long[] keyWords;

    private static final String errorPrefix;
    public static FloatSerializer INSTANCE;


    public FloatSerializer() {

    }

    public FloatSerializer(String format) {
        this(new DecimalFormat(format));
    }

    public FloatSerializer(DecimalFormat format) {
        this.format = format;
    }



    @Override
    public void write(SerializerContext ctx, Object object, Object fieldName, Type type, int features) throws IOException {
        JsonWriter jsonWriter = ctx.writer;
        if (object == null) {
            jsonWriter.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        // The cast requires a Float, so any other Number type throws ClassCastException here.
        float value = (Float) object;

        NumberFormat formatter = this.format;
        if (formatter != null) {
            jsonWriter.write(formatter.format(value));
            return;
        }
        jsonWriter.writeFloat(value, true);
    }

    @Override
    public Object deserialize(JsonReader reader, Type type, Object defaultValue) {
        try {
            return readValue(reader);
        } catch (Exception e) {
            // Any failure, including a parse error, is rethrown with the message prefix followed
            // by the third argument.
            throw new JsonException(errorPrefix + defaultValue, e);
        }
    }

    public static Object readValue(JsonReader reader) {
        ValueFormatter lexer = reader.formatter;
        // At position 2 the label text is parsed, so a label of "1.5" yields 1.5f; at position 3
        // the ratio is used as is. Both set the lexer width before returning.
        if (lexer.getPosition() == 2) {
            String stringVal = lexer.getLabel();
            lexer.setWidth(decodeConstant(18838, 7229916549784059846L));
            return Float.parseFloat(stringVal);
        }
        if (lexer.getPosition() == 3) {
            float floatVal = lexer.getRatio();
            lexer.setWidth(decodeConstant(19288, 5241834458080460041L));
            return floatVal;
        }
        // Other positions defer to the reader's generic read; null passes straight through and
        // anything else goes through Boxing.box.
        Object value = reader.readValue();
        if (value == null) {
            return null;
        }
        return Boxing.box(value);
    }

    @Override
    public int getVersion() {
        return 2;
    }



    /**
     * The index is the encoded value XORed with the seed's low 15 bits and a fixed constant, and
     * it must fall inside keyWords or the lookup throws. The result is the key word XORed with the
     * seed, truncated to int, and cached so that later calls skip the work.
     */
    private static int decodeConstant(int encodedValue, long seed) {
        int index = (encodedValue ^ (int) (seed & 32767)) ^ 30289;
        if (decodedCache[index] == null) {
            decodedCache[index] = (int) (keyWords[index] ^ seed);
        }
        return decodedCache[index];
    }
    static {
        try {
            long seed = 8148701748040159117L;

            // Decodes the message prefix and the key words read by decodeConstant
            {
                // Each character is XORed with 56 ^ mask, where mask cycles through seven values
                // selected by i % 7.
                char[] block1 = "".toCharArray();
                for ( int i = 0, len = block1.length; i < len; i++ ) {
                    int mask;
                    int code = i % 7;
                    switch( code ) {
                        case 0:
                            mask = 50;
                            break;
                        case 1:
                            mask = 69;
                            break;
                        case 2:
                            mask = 97;
                            break;
                        case 3:
                            mask = 109;
                            break;
                        case 4:
                            mask = 109;
                            break;
                        case 5:
                            mask = 57;
                            break;
                        default:
                            mask = 49;
                            break;
                    }
                    block1[i] = (char) (block1[i] ^ (56 ^ mask));
                }

                errorPrefix = new String(block1).intern();
                String block3 = "";
                long[] keys = new long[2];
                int index = 0;
                int offset = 0;
                int total = "".length();
                do {
                    // Each 8-character slice becomes bytes packed big-endian into one long, so
                    // bytes 01 to 08 give 0x0102030405060708 before the XOR with seed.
                    byte[] array = block3.substring(offset, offset += 8).getBytes("");
                    keys[index++] = (((array[0] & 255L) << 56) | ((array[1] & 255L) << 48) | ((array[2] & 255L) << 40)
                        | ((array[3] & 255L) << 32) | ((array[4] & 255L) << 24) | ((array[5] & 255L) << 16)
                        | ((array[6] & 255L) << 8) | (array[7] & 255L)) ^ seed;
                } while (offset < total);

                keyWords = keys;
            }
            decodedCache = new Integer[keyWords.length];
        } catch (Exception e) {
            // Any failure while decoding makes class initialization fail.
            throw new ExceptionInInitializerError(e);
        }

        INSTANCE = new FloatSerializer();
    }
}
