/*
 * Converts a JSON value from a JsonReader into a char array, with deserialize passing straight to
 * the static readCharArray. readCharArray first compares the formatter's current position with an
 * expected token and takes the formatter's text or number directly, calling setWidth with a value
 * from decodeInt. Otherwise it reads a whole value and turns a string, a collection of
 * one-character strings, null or any other value into chars. The static initializer builds
 * errorMessage, keys and an empty cache, and decodeInt fills that cache lazily, so it relies on
 * the initializer having finished. Most branches depend on whether ProcessorRegistry.getState
 * returns null.
 */
package com;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public class CharArrayAdapter implements ValueConverter {
    /**
     * Message for the JsonException thrown when a collection element is a string whose length is
     * not one.
     */
    private static final String errorMessage;
    /**
     * Two slots filled by the initializer; decodeInt XORs one slot with its second argument to get
     * an int.
     */
    private static final long[] keys;
    /**
     * Holds each int from decodeInt once computed, indexed the same way as keys.
     */
    private static final Integer[] cache;

    static {
        try {
            char[] c = "".toCharArray();
            int i = 0;
            // the first character is decoded before the length is checked
            do {
                int n;
                switch (i % 7) {
                    case 0: {
                        n = 101;
                        break;
                    }
                    case 1: {
                        n = 76;
                        break;
                    }
                    case 2: {
                        n = 16;
                        break;
                    }
                    case 3: {
                        n = 33;
                        break;
                    }
                    case 4: {
                        n = 94;
                        break;
                    }
                    case 5: {
                        n = 33;
                        break;
                    }
                    default: {
                        n = 54;
                        break;
                    }
                }
                // Each character is XORed with a key that cycles through seven values by position.
                c[i] = (char) (c[i] ^ (101 ^ n));
                ++i;
            } while (i < c.length);
            errorMessage = new String(c).intern();
            final long n2 = 3289317240382374229L;
            long[] values = new long[2];
            int index = 0;
            String data = "";
            int dataLength = "".length();
            int end = 0;
            do {
                int start = end;
                end += 8;
                byte[] bytes = data.substring(start, end).getBytes("");
                // Packs eight bytes big-endian into one long, so bytes 00 00 00 00 00 00 00 01
                // give 1 before the XOR with n2.
                values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ n2;
            } while (end < dataLength);
            keys = values;
            cache = new Integer[2];
        } catch (Throwable t) {
            // Rethrows any initializer failure unchanged through sneakyThrow, so checked
            // exceptions need no declaration here.
            throw sneakyThrow(t);
        }
    }

    @Override
    public Object deserialize(final JsonReader jsonReader, final Type type, final Object o) {
        return readCharArray(jsonReader);
    }

    public static Object readCharArray(final JsonReader jsonReader) {
        final String state = ProcessorRegistry.getState();
        final ValueFormatter formatter = jsonReader.formatter;
        int token = formatter.getPosition();
        // Position 4 is tried only when a state exists; the position is then read again and
        // compared with 2.
        int expected = 4;
        if (state != null) {
            if (token == expected) {
                String text = formatter.getText();
                formatter.setWidth(decodeInt(1757, 8190228150506322112L));
                return text.toCharArray();
            }
            token = formatter.getPosition();
            expected = 2;
        }
        if (token == expected) {
            Number number = formatter.getNumber();
            formatter.setWidth(decodeInt(3146, 1360900185944453718L));
            return number.toString().toCharArray();
        }
        // Reached only when the position matched neither expected token, so a full value is read
        // instead.
        Object value = jsonReader.readValue();

        boolean asCollection;
        if (state != null) {
            if (value instanceof String) {
                return ((String) value).toCharArray();
            }
            asCollection = value instanceof Collection;
        } else {
            asCollection = value instanceof String;
        }

        if (asCollection) {
            final Collection collection = (Collection) value;
            int ok = 1;
            int count;
            final Iterator iterator = collection.iterator();
            // only single-character strings are accepted
            while (true) {
                if (!iterator.hasNext()) {
                    count = ok;
                    break;
                }
                final Object next = iterator.next();
                int isString = next instanceof String ? 1 : 0;
                if (state == null) {
                    count = isString;
                    break;
                }
                // With a state, non-String elements pass the length check without ending the scan.
                if (isString == 0) {
                    continue;
                }
                // A string of any other length ends the scan with count 0, which makes the state
                // branch below throw.
                if (((String) next).length() != 1) {
                    ok = 0;
                    count = ok;
                    break;
                }
            }
            if (state != null) {
                if (count == 0) {
                    throw new JsonException(CharArrayAdapter.errorMessage);
                }
                // After a good scan the array is sized to the whole collection, so ["a","b"] gives
                // {'a','b'}.
                count = collection.size();
            }
            char[] chars = new char[count];
            int pos = 0;
            for (Object item : collection) {
                if (state == null) {
                    return chars;
                }
                // Takes the first char of each element in iteration order.
                chars[pos++] = ((String) item).charAt(0);
            }
            return chars;
        }

        // A null value maps to null only when a state exists; otherwise it goes through
        // JsonText.toText.
        if (state != null && value == null) {
            return null;
        }
        return JsonText.toText(value).toCharArray();
    }

    @Override
    public int getVersion() {
        return 4;
    }

    private static int decodeInt(final int n, final long n2) {
        // The low 15 bits of n2, n and 0x7E1D together pick a slot, which must be 0 or 1 to fit
        // keys and cache.
        final int n3 = (int)(n2 & 0x7FFFL);
        // The first call per slot stores the result, and later calls return the cached Integer.
        if (CharArrayAdapter.cache[n ^ n3 ^ 0x7E1D] == null) {
            CharArrayAdapter.cache[n ^ n3 ^ 0x7E1D] = (int)(CharArrayAdapter.keys[n ^ n3 ^ 0x7E1D] ^ n2);
        }
        return CharArrayAdapter.cache[n ^ n3 ^ 0x7E1D];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable escapes undeclared; the return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
