/*
 * Keeps a 1-based line and column position up to date as characters are fed through advance, with
 * setters and reset to reposition it. Its behaviour depends on the shared PathUtils active flag.
 * While the flag is set, a character right after a CR that matches a stored constant is skipped,
 * and each line-break character returns as soon as the position is updated. The tab size and that
 * constant come from cachedValue, which lazily fills a cache from a key table built once in the
 * static initializer.
 */
package org.calnodor;

/**
 * Tracks the current line and column while characters are fed in one by one.
 * Line breaks start a new line, a CR followed by the matching character counts
 * once, and tabs move the column to the next tab stop.
 */
class LineColumnCounter extends TextCursor {

    /**
     * Tab width, loaded through cachedValue and replaced by setTabSize.
     */
    private int tabSize = cachedValue(21072, 1412584213620380446L);
    /**
     * Both counters start at 1, the same values reset restores.
     */
    private int line = 1;
    private int column = 1;

    private boolean afterCr;

    @Override
    public void advance(char c) {
        boolean active = PathUtils.isActive();
        // ch first holds a flag for whether the previous character was a CR; while active it is
        // replaced by the character itself before the switch.
        int ch = afterCr ? 1 : 0;
        if (active) {
            if (ch != 0) {
                // The flag is cleared before the comparison, so only the character directly after
                // a CR can be skipped.
                afterCr = false;
                ch = c;
                if (active) {
                    // the second half of a CR pair is not counted again
                    if (ch == cachedValue(7696, 4855059120827047775L)) {
                        return;
                    }
                    ch = c;
                }
            } else {
                ch = c;
            }
        }
        // A tab leaves the labelled block and goes to the tab-stop step. For a tab size of 4,
        // column 6 becomes 6 - (5 % 4) + 4 = 9, the next stop after 5.
        tab: {
            switch (ch) {
            case 0x9:
                break tab;
            // LF, NEL, line separator and paragraph separator fall through to the shared new-line
            // step below the switch.
            case 0xa:
            case 0x85:
            case 0x2028:
            case 0x2029:
                break;
            case 0xd:
                // A CR moves to the next line itself and sets afterCr, so a following paired
                // character does not count as a second break.
                afterCr = true;
                line++;
                column = 1;
                if (!active) {
                    break;
                }
                return;
            default:
                column++;
                return;
            }
            line++;
            column = 1;
            if (active) {
                return;
            }
        }
        // move to the next tab stop
        column = column - (column - 1) % tabSize + tabSize;
        if (active) {
            return;
        }
        column = column + 1;
    }

    @Override
    public int getLine() {
        return line;
    }

    @Override
    public void setLine(int l) {
        line = l;
    }

    @Override
    public int getColumn() {
        return column;
    }

    @Override
    public void setColumn(int c) {
        column = c;
    }

    @Override
    public void setTabSize(int size) {
        tabSize = size;
    }

    @Override
    public void reset() {
        column = 1;
        line = 1;
        afterCr = false;
    }

    private static final long[] keyTable;
    private static final Integer[] cache;

    // decodes the constants used by this class
    static {
        // Reads the input eight bytes at a time, packs each group big-endian into a long and XORs
        // it with key to fill keys.
        try {
            long key = 3828438286954153836L;
            long[] keys = new long[2];
            int count = 0;
            String input = "";
            int end = "".length();
            int pos = 0;
            while (true) {
                int start = pos;
                pos += 8;
                byte[] bytes = input.substring(start, pos).getBytes("");
                keys[count++] = ((bytes[0] & 0xffL) << 56
                        | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24
                        | (bytes[5] & 0xffL) << 16 | (bytes[6] & 0xffL) << 8
                        | bytes[7] & 0xffL) ^ key;
                if (pos >= end) {
                    keyTable = keys;
                    cache = new Integer[2];
                    break;
                }
            }
        } catch (Throwable td) {
            throw rethrow(td);
        }
    }

    /**
     * Maps index and the low 15 bits of caller to a slot. The first call for a slot decodes
     * keyTable[slot] with caller and caches it, so each slot is computed only once.
     */
    private static int cachedValue(final int index, final long caller) {
        int idx = (index ^ (int) (caller & 0x7fffL)) ^ 0x14e;
        if (cache[idx] == null) {
            cache[idx] = (int) (keyTable[idx] ^ caller);
        }
        return cache[idx];
    }

    /**
     * Throws any Throwable unchecked by casting it to the type parameter, so the static
     * initializer can rethrow checked exceptions without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
