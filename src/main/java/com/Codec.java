package com;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Byte and text helpers of the SSH layer: UTF-8 conversion, literal split, pattern matching and wiping. */
public final class Codec {
    private Codec() {
    }

    public static byte[] toBytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String fromBytes(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] encode(String text) {
        return toBytes(text);
    }

    public static String encode(byte[] data) {
        return fromBytes(data);
    }

    public static String[] split(String text, String separator) {
        if (text == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int found;
        while (!separator.isEmpty() && (found = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, found));
            start = found + separator.length();
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }

    /** Whether the name matches the pattern, in which '*' stands for any run of bytes and '?' for one byte. */
    public static boolean matches(byte[] pattern, byte[] name) {
        return matches(pattern, 0, name, 0);
    }

    private static boolean matches(byte[] pattern, int p, byte[] name, int n) {
        for (; p < pattern.length; p++, n++) {
            if (pattern[p] == '*') {
                for (int rest = n; rest <= name.length; rest++) {
                    if (matches(pattern, p + 1, name, rest)) {
                        return true;
                    }
                }
                return false;
            }
            if (n >= name.length || pattern[p] != '?' && pattern[p] != name[n]) {
                return false;
            }
        }
        return n == name.length;
    }

    public static void wipe(byte[] data) {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }
}
