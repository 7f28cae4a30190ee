/*
 * Resolves LazyValue objects to TableEntry results. When no runtime variant is set and a value's
 * flag is on, its flags serve as an index: the index is range-checked and passed to a subclass
 * factory. Otherwise the value's own entry is returned. The static block builds a shared table of
 * LazyValue entries from a three-level coordinate grid followed by a run of entries with equal
 * coordinates. Its integer constants are unpacked once and then read through decodeInt, which
 * caches each result.
 */
package com;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ValueTable {
    private static final LazyValue[] entries;
    private static final String assertPrefix;
    // Encoded integer constants, decoded on demand by decodeInt
    private static final long[] encodedInts;
    private static final Integer[] intCache;

    static {
        try {
            // Decrypts the assertion prefix
            char[] chars = "".toCharArray();
            int i = 0;
            do {
                // Each char is XORed with a key chosen by stringKey, with the slot cycling through
                // i % 7.
                chars[i] = (char) (chars[i] ^ (14 ^ stringKey(i % 7)));
                i++;
            } while (i < chars.length);
            assertPrefix = new String(chars).intern();

            // Unpacks the encoded integer table, 8 bytes per entry, from two parts
            long[] values = new long[13];
            int count = 0;
            for (String part : new String[] {"", ""}) {
                int pos = 0;
                do {
                    byte[] bytes = part.substring(pos, pos + 8).getBytes("");
                    pos += 8;
                    // Big-endian assembly puts byte 0 in the top bits; masking with 0xff stops
                    // negative bytes from sign-extending.
                    long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                            | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    // Each packed long is XORed with one fixed mask before it is stored. The array
                    // has 13 slots, the same as intCache.
                    values[count++] = packed ^ 6314418097515618664L;
                } while (pos < part.length());
            }
            encodedInts = values;
            intCache = new Integer[13];

            entries = new LazyValue[decodeInt(9906, 3945939133176545717L)];
            for (int x = 0; x < decodeInt(21592, 4906348142446670679L); ++x) {
                for (int y = 0; y < decodeInt(15982, 5993683201326356846L); ++y) {
                    for (int z = 0; z < decodeInt(15982, 5993683201326356846L); ++z) {
                        // Flattens (x, y, z) into one slot with z varying fastest, then y, then x.
                        entries[decodeInt(27303, 1413575684069576111L) * x
                                + decodeInt(15982, 5993683201326356846L) * y + z] =
                                new LazyValue(toCoordinate(x), toCoordinate(y), toCoordinate(z));
                    }
                }
            }

            for (int x = 0; x < decodeInt(18083, 4114580108554232231L); ++x) {
                int pos = decodeInt(26432, 2777632759011000390L) * x + decodeInt(26006, 8558524643293643419L);
                // The second run is stored at a decoded offset, and each entry has the same value
                // on all three coordinates, linear in x.
                entries[decodeInt(29024, 6442320397456987756L) + x] = new LazyValue(pos, pos, pos);
            }
        } catch (Throwable e) {
            // Rethrows any failure without wrapping it; because it leaves a static initializer,
            // the JVM wraps any non-Error in ExceptionInInitializerError and class loading fails.
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public TableEntry resolve(@NotNull LazyValue lazy) {
        // The indexed path is used only when no variant is set and the flag is on; every other
        // case returns the value's own entry.
        if (RuntimeFlags.getVariant() == null && lazy.isFlagSet()) {
            int index = lazy.getFlags();
            this.checkI(index);
            return this.createIndexed(index);
        }
        return lazy.getValue();
    }

    @NotNull
    public abstract TableEntry createIndexed(int index);

    @NotNull
    public TableEntry resolveAlt(@NotNull LazyValue lazy) {
        if (RuntimeFlags.getVariant() == null && lazy.isFlagSet()) {
            int index = lazy.getFlags();
            this.checkI(index);
            return this.createIndexedAlt(index);
        }
        return lazy.getValue();
    }

    @NotNull
    protected abstract TableEntry createIndexedAlt(int index);

    private void checkI(int index) {
        // By operator precedence the negative check applies only when no variant is set, while the
        // upper bound is always checked.
        if ((RuntimeFlags.getVariant() == null && index < 0) || index >= decodeInt(6425, 8994121948444966418L)) {
            throw new AssertionError(assertPrefix + index);
        }
    }

    @Nullable
    public static LazyValue findAt(int pos) {
        // Positions below the threshold get a fresh LazyValue.of; the rest are looked up in the
        // table.
        if (RuntimeFlags.getVariant() == null && pos < decodeInt(30551, 2287280385520521310L)) {
            return LazyValue.of(pos);
        }
        return tableAt(pos);
    }

    @Nullable
    private static LazyValue tableAt(int pos) {
        // The table index is pos minus the same threshold used in findAt; positions at or beyond
        // the upper bound give null.
        return pos < decodeInt(23908, 3995138339151247969L) ? entries[pos - decodeInt(30551, 2287280385520521310L)] : null;
    }

    private static int toCoordinate(int index) {
        // Index 0 maps to 0, and any other index to a linear function of it.
        return index == 0 ? 0 : decodeInt(27261, 8732011136451792247L) * index + decodeInt(16559, 4317665702556362657L);
    }

    public TableEntry resolveCached(LazyValue value) {
        // Unlike resolve, this path indexes entries directly, with no checkI bound check.
        return RuntimeFlags.getVariant() == null && value.isFlagSet()
                ? entries[value.getFlags()].getValue()
                : value.getValue();
    }

    private static int stringKey(int slot) {
        switch (slot) {
            case 0:
                return 70;
            case 1:
                return 70;
            case 2:
                return 89;
            case 3:
                return 62;
            case 4:
                return 33;
            case 5:
                return 63;
            default:
                return 5;
        }
    }

    private static int decodeInt(int key, long seed) {
        // The slot is the key XORed with the seed's low 15 bits and a constant, and it must land
        // within the 13 cache slots.
        int index = key ^ (int) (seed & 0x7fffL) ^ 0x270c;
        if (intCache[index] == null) {
            // Computed once per slot as the low 32 bits of the stored long XOR the seed, then
            // served from the cache.
            intCache[index] = (int) (encodedInts[index] ^ seed);
        }
        return intCache[index];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
