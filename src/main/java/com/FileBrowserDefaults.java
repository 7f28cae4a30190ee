/*
 * Holds default flags and numbers as public static fields that get their starting values when the
 * class is first loaded. The static initializer builds a two-entry table of longs and copies those
 * entries into limit and level, while the other fields get literal values. Because the fields are
 * not final, any code can change them afterwards.
 */
package com;

public final class FileBrowserDefaults {
    public static boolean enabled;
    public static boolean visible;
    public static boolean active;
    public static int mode;
    public static int limit;
    public static boolean strict;
    public static boolean verbose;
    public static int level;
    public static boolean debug;
    static {
        try {
            long key = 6071725609101435962L;
            long[] table = new long[2];
            String enc = "";
            int len = "".length();
            int idx = 0;
            int off = 0;
            do {
                byte[] bytes = enc.substring(off, off + 8).getBytes("");
                off += 8;
                // Eight bytes are packed big-endian, first byte most significant, into one long,
                // which is then XORed with the key.
                long value = ((long)(bytes[0] & 255) << 56) | ((long)(bytes[1] & 255) << 48) |
                        ((long)(bytes[2] & 255) << 40) | ((long)(bytes[3] & 255) << 32) |
                        ((long)(bytes[4] & 255) << 24) | ((long)(bytes[5] & 255) << 16) |
                        ((long)(bytes[6] & 255) << 8) | ((long)(bytes[7] & 255));
                table[idx++] = value ^ key;
            } while (off < len);

            enabled = true;
            visible = true;
            active = true;
            mode = 0;
            // Only the low 32 bits survive the narrowing to int; entry 1 goes to limit and entry 0
            // to level.
            limit = (int)table[1];
            strict = true;
            verbose = false;
            level = (int)table[0];
            debug = false;
        } catch (Throwable throwable) {
            // Any failure is rethrown unchecked, so the class fails to initialize rather than
            // keeping half-set fields.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so any Throwable, checked or not, leaves
     * without being declared or wrapped; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
