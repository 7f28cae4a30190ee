/*
 * Builds, once when the class loads, an int table indexed by KeyCode ordinal that gives each
 * constant a case number. The first five constants get the fixed numbers 1 to 5. The other six
 * take numbers from longs decoded earlier in the same initializer. Any throwable raised during
 * this is passed on unwrapped through rethrow.
 */
package com;

// Switch table mapping KeyCode ordinals to case numbers.
class KeyCodeTable {
    static final int keyCodes[];

    static {
        try {
            // Each packed 8-byte chunk is XORed with this key to give the stored value.
            long key = 5451504847456240147L;
            // Holds the six decoded values, filled in read order; the last six table entries read
            // them by index.
            long[] longs = new long[6];
            int index = 0;
            String string = "";
            // The loop consumes 8 characters per pass until offset reaches this length.
            int length = "".length();
            int offset = 0;
            outer:
            for (; ; ) {
                int start = offset;
                offset += 8;
                byte[] bytes = string.substring(start, offset).getBytes("");
                long[] target = longs;
                int slot = index;
                index++;
                // Packs the chunk big-endian, so bytes[0] becomes the most significant byte; bytes
                // 0 to 6 zero and bytes[7] = 1 give 1.
                long packed = (bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L;
                // A state of -1 sends every chunk of the first source through the default branch.
                int state = -1;
                for (; ; ) {
                    long decoded = packed ^ key;
                    switch (state) {
                        // Handles the chunks of the second source; when that source is exhausted,
                        // it builds the table and leaves both loops.
                        case 0: {
                            target[slot] = decoded;
                            if (offset >= length) {
                                // Sized to the number of constants so that every ordinal has a
                                // slot; a slot that is never assigned stays 0.
                                keyCodes = new int[KeyCode.values().length];
                                try {
                                    // Catching NoSuchFieldError lets the table still build when a
                                    // constant is missing from KeyCode at run time, leaving its
                                    // slot at 0.
                                    KeyCodeTable.keyCodes[KeyCode.Character.ordinal()] = 1;
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.Backspace.ordinal()] = 2;
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.AltBackspace.ordinal()] = 3;
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.LeftArrow.ordinal()] = 4;
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.RightArrow.ordinal()] = 5;
                                } catch (NoSuchFieldError e) {}
                                try {
                                    // These case numbers come from the decoded longs, and the int
                                    // cast keeps only the low 32 bits.
                                    KeyCodeTable.keyCodes[KeyCode.AltLeftArrow.ordinal()] = (int) longs[4];
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.AltRightArrow.ordinal()] = (int) longs[0];
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.Delete.ordinal()] = (int) longs[1];
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.Home.ordinal()] = (int) longs[2];
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.End.ordinal()] = (int) longs[5];
                                } catch (NoSuchFieldError e) {}
                                try {
                                    KeyCodeTable.keyCodes[KeyCode.Unknown.ordinal()] = (int) longs[3];
                                } catch (NoSuchFieldError e) {}
                                break outer;
                            }
                            break;
                        }
                        // Stores the value, then either reads another first-source chunk through
                        // continue outer, or switches to the second source and falls through to
                        // read its first chunk with state 0.
                        default: {
                            target[slot] = decoded;
                            if (offset >= length) {
                                string = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue outer;
                        }
                    }
                    // Reads the next chunk for a case 0 pass.
                    int next = offset;
                    offset += 8;
                    byte[] nextBytes = string.substring(next, offset).getBytes("");
                    target = longs;
                    slot = index;
                    index++;
                    packed = (nextBytes[0] & 255L) << 56 | (nextBytes[1] & 255L) << 48 | (nextBytes[2] & 255L) << 40 | (nextBytes[3] & 255L) << 32 | (nextBytes[4] & 255L) << 24 | (nextBytes[5] & 255L) << 16 | (nextBytes[6] & 255L) << 8 | nextBytes[7] & 255L;
                    state = 0;
                }
            }
        } catch (Throwable throwable) {
            // Lets checked exceptions leave the static initializer without being wrapped in
            // another exception.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to E is erased, so the original throwable is thrown unchanged; the return type only
     * lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
