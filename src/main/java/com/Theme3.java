/*
 * Holds theme settings as public static fields that are filled in when the class loads. Border
 * width and shadow size come from a two-entry table built in the static initializer. The colors
 * are copied from DefaultSettings, the fill style is the gradient NameRegistry entry, and the
 * padding is fixed. The colors are read only once at load time, so later reassignment of
 * DefaultSettings fields does not reach these fields.
 */
package com;

import java.awt.Color;
import java.awt.Insets;

public final class Theme3 {
    public static int borderWidth;
    public static NameRegistry fillStyle;
    public static int shadowSize;
    public static Color backgroundColor;
    public static Color foregroundColor;
    public static Color borderColor;
    public static Color selectionColor;
    public static Color focusColor;
    public static Insets padding;
    public static boolean enabled;
    static {
        try {
            long key = 1197747482719638445L;
            long[] table = new long[2];
            String enc = "";
            int len = "".length();
            int idx = 0;
            int off = 0;
            do {
                byte[] bytes = enc.substring(off, off + 8).getBytes("");
                off += 8;
                long value = ((long)(bytes[0] & 255) << 56) | ((long)(bytes[1] & 255) << 48) |
                        ((long)(bytes[2] & 255) << 40) | ((long)(bytes[3] & 255) << 32) |
                        ((long)(bytes[4] & 255) << 24) | ((long)(bytes[5] & 255) << 16) |
                        ((long)(bytes[6] & 255) << 8) | ((long)(bytes[7] & 255));
                // Each entry is eight bytes packed big-endian, first byte most significant, then
                // XORed with the key.
                table[idx++] = value ^ key;
            } while (off < len);
            // Narrowed to int, so only the low 32 bits of each table entry are kept.
            borderWidth = (int) table[0];
            fillStyle = NameRegistry.gradient;
            shadowSize = (int) table[1];
            backgroundColor = DefaultSettings.backgroundColor;
            foregroundColor = DefaultSettings.foregroundColor;
            borderColor = DefaultSettings.borderColor;
            selectionColor = DefaultSettings.selectionColor;
            focusColor = DefaultSettings.focusColor;
            // Insets order is top, left, bottom, right, giving 2 pixels vertically and 5
            // horizontally.
            padding = new Insets(2, 5, 2, 5);
            enabled = false;
        } catch (Throwable throwable) {
            // Rethrown unchecked, so a failure stops the class from initializing.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
