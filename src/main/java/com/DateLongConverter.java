/*
 * Converts Long millisecond timestamps to and from date text for XStream. One SimpleDateFormat is
 * built once in the static block and shared by every call. Reading tries the date text first, then
 * a plain number, then falls back to zero, so fromString never throws.
 */
package com;

import com.thoughtworks.xstream.converters.SingleValueConverter;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class DateLongConverter implements SingleValueConverter {
    private static final SimpleDateFormat format;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // each character is masked with 38 and a key that repeats every seven characters
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 127;
                    break;
                case 1:
                    key = 63;
                    break;
                case 2:
                    key = 101;
                    break;
                case 3:
                    key = 81;
                    break;
                case 4:
                    key = 23;
                    break;
                case 5:
                    key = 111;
                    break;
                default:
                    key = 33;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (38 ^ key));
            index++;
        } while (index < chars.length);
        // The unmasked characters form the pattern used by toString and by the first parse attempt
        // in fromString.
        format = new SimpleDateFormat(new String(chars).intern());
    }

    @Override
    public boolean canConvert(Class type) {
        // Canonical names are compared, so only the boxed Long class matches; primitive long has
        // the canonical name "long" and is rejected.
        return Long.class.getCanonicalName().equals(type.getCanonicalName());
    }

    @Override
    public String toString(Object value) {
        return value == null ? "" : format.format(new Date(((Long) value).longValue()));
    }

    @Override
    public Object fromString(String value) {
        // Text that does not fit the pattern, such as "1700000000000", goes to Long.parseLong and
        // yields that number; text like "abc" fails both parses and yields 0.
        try {
            return Long.valueOf(format.parse(value).getTime());
        } catch (Throwable e) {
            try {
                return Long.valueOf(Long.parseLong(value));
            } catch (Throwable e2) {
                return Long.valueOf(0);
            }
        }
    }
}
