package com;

import java.math.BigDecimal;

/** Number helpers of the value converters: digit parsing and exact conversions. */
public final class HashUtil {
    private HashUtil() {
    }

    /** The whole milliseconds of the number; its fraction is dropped. */
    public static long toLong(BigDecimal value) {
        return value.longValue();
    }

    /** 64-bit FNV-1a hash of the text's chars: a path's property names are matched by it. */
    public static long hash(String text) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < text.length(); i++) {
            hash ^= text.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    /** Whether the text is an optional minus sign followed by one or more digits. */
    public static boolean isNumeric(String text) {
        int start = text.startsWith("-") ? 1 : 0;
        if (text.length() == start) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int parseTwoDigits(char c0, char c1) {
        return digits(c0, c1);
    }

    public static int parseFourDigits(char c0, char c1, char c2, char c3) {
        return digits(c0, c1, c2, c3);
    }

    public static int parseNineDigits(char c0, char c1, char c2, char c3, char c4, char c5, char c6, char c7,
            char c8) {
        return digits(c0, c1, c2, c3, c4, c5, c6, c7, c8);
    }

    private static int digits(char... chars) {
        int value = 0;
        for (char c : chars) {
            if (c < '0' || c > '9') {
                throw new NumberFormatException("not a digit: " + c);
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
