/*
 * Builds two static lookup tables when the class loads. One is indexed by Janino primitive-type
 * ordinal and the other by ConstantKind ordinal, and each maps an enum constant to a small
 * positive code so the constant can be chosen by number. Some codes in the primitive table are not
 * literals: they come from 8-byte blocks decoded earlier in the same initializer. A slot for a
 * constant that gets no code stays 0.
 */
package org.pelritra;

import java.io.UnsupportedEncodingException;

import org.codehaus.janino.Java.Primitive;

class EnumOrdinalMap {

    final static int[] typeOrdinals;
    final static int[] kindOrdinals;

    static {
        // some ordinals are stored as encoded 8-byte blocks, read in two parts
        long key = 3705866394280606081L;
        long[] decoded = new long[4];
        int count = 0;
        String data = "";
        int length = "".length();
        int position = 0;
        boolean lastPart = false;

        try {
            while (true) {
                byte[] bytes = data.substring(position, position + 8).getBytes("");
                position += 8;
                // Packs the eight bytes big-endian into one long, with the first byte in the top
                // bits, before the XOR with the key yields the stored value.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                decoded[count++] = packed ^ key;

                // When the current string is used up, the loop switches to the second string and
                // resets the position; when that one is used up too, it exits, so decoded holds
                // the blocks of both strings in order.
                if (position >= length) {
                    if (lastPart) break;

                    data = "";
                    length = "".length();
                    position = 0;
                    lastPart = true;
                }
            }
        }
        catch (UnsupportedEncodingException err) {
            throw new ExceptionInInitializerError(err);
        }

        // Each table is sized by the enum as it exists at run time. Each assignment sits in its
        // own try, so a constant missing at run time leaves only its own slot at 0.
        typeOrdinals = new int[Primitive.values().length];

        try {
            typeOrdinals[Primitive.VOID.ordinal()] = 1;
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.BYTE.ordinal()] = 2;
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.SHORT.ordinal()] = 3;
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.CHAR.ordinal()] = 4;
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.INT.ordinal()] = 5;
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.LONG.ordinal()] = (int) decoded[0];
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.FLOAT.ordinal()] = (int) decoded[2];
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.DOUBLE.ordinal()] = (int) decoded[3];
        }
        catch (NoSuchFieldError err) {}

        try {
            typeOrdinals[Primitive.BOOLEAN.ordinal()] = (int) decoded[1];
        }
        catch (NoSuchFieldError err) {}

        kindOrdinals = new int[ConstantKind.values().length];

        try {
            kindOrdinals[ConstantKind.ENUM.ordinal()] = 1;
        }
        catch (NoSuchFieldError err) {}

        try {
            kindOrdinals[ConstantKind.INT.ordinal()] = 2;
        }
        catch (NoSuchFieldError err) {}

        try {
            kindOrdinals[ConstantKind.STRING.ordinal()] = 3;
        }
        catch (NoSuchFieldError err) {}
    }
}
