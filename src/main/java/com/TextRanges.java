/*
 * Works out text selections and word bounds on a terminal buffer whose rows run from minus the
 * history size up to the visible rows. orderRange puts two positions in reading order. rangeText
 * uses it to collect the selected text row by row, removing a marker character through
 * removeMarkers and adding newlines at hard line ends. startOfWord and endOfWord walk left or
 * right to the nearest character from a shared separator list. The static block builds a value
 * table first, and the separators and marker characters are read from it through lookupValue, so
 * that table must exist before any other member runs.
 */
package com;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextRanges {

    private static final Logger log;

    /**
     * Characters that startOfWord and endOfWord treat as word bounds by default; filled once in
     * the static block and shared by all callers.
     */
    private static final List<Character> separators;

    /**
     * Filled by the static block and read only through lookupValue, which XORs an entry with its
     * key.
     */
    private static final long[] decodedValues;

    /**
     * Lazily filled results of lookupValue, one slot per decodedValues entry.
     */
    private static final Integer[] valueCache;

    static {
        try {
            // Decodes the packed table that lookupValue reads from
            long key = 1985475908755173609L;
            // Room for 16 entries, the same range that lookupValue indexes.
            long[] values = new long[16];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int offset = 0;
            decode:
            while (true) {
                int start = offset;
                // Each entry uses 8 characters of data; offset moves before the substring, so the
                // next read starts after them.
                offset += 8;
                byte[] bytes = data.substring(start, offset).getBytes("");
                long[] target = values;
                int slot = count;
                count++;
                // Packs the 8 bytes big-endian: bytes[0] fills the top 8 bits and bytes[7] the
                // lowest.
                long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // State -1 marks a chunk read by the outer loop and 0 one read here. When the data
                // runs out, the first kind switches to a second data string and the second kind
                // ends decoding.
                int state = -1;
                while (true) {
                    long value = packed ^ key;
                    switch (state) {
                        case 0:
                            target[slot] = value;
                            if (offset >= length) {
                                break decode;
                            }
                            break;
                        default:
                            target[slot] = value;
                            if (offset >= length) {
                                data = "";
                                length = "".length();
                                offset = 0;
                                break;
                            }
                            continue decode;
                    }
                    int next = offset;
                    offset += 8;
                    byte[] nextBytes = data.substring(next, offset).getBytes("");
                    target = values;
                    slot = count;
                    count++;
                    packed = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
                            | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
                            | (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
                    state = 0;
                }
            }
            // The table and cache are assigned before the separators are built, because each
            // lookupValue call below reads both.
            decodedValues = values;
            valueCache = new Integer[16];
            log = LoggerFactory.getLogger(TextRanges.class);
            separators = new ArrayList<>();
            // Each of the 14 calls yields a character code, narrowed to char and boxed so the list
            // can be searched with contains.
            separators.add(Character.valueOf((char) lookupValue(22626, 2244382156637111836L)));
            separators.add(Character.valueOf((char) lookupValue(9195, 7615428294738115995L)));
            separators.add(Character.valueOf((char) lookupValue(25195, 8123182551163419664L)));
            separators.add(Character.valueOf((char) lookupValue(12282, 6786821499416768911L)));
            separators.add(Character.valueOf((char) lookupValue(22870, 7354986469430232873L)));
            separators.add(Character.valueOf((char) lookupValue(27187, 8034862303483606080L)));
            separators.add(Character.valueOf((char) lookupValue(4858, 6849909085041118338L)));
            separators.add(Character.valueOf((char) lookupValue(6402, 1222933587863848821L)));
            separators.add(Character.valueOf((char) lookupValue(30602, 7890933545576573435L)));
            separators.add(Character.valueOf((char) lookupValue(30298, 3512148641316513830L)));
            separators.add(Character.valueOf((char) lookupValue(29288, 4229037994221677585L)));
            separators.add(Character.valueOf((char) lookupValue(4356, 7496727672314744697L)));
            separators.add(Character.valueOf((char) lookupValue(10957, 509120130096067769L)));
            separators.add(Character.valueOf((char) lookupValue(14901, 6735810988826125379L)));
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as is; because it escapes a static
            // initialiser, loading the class fails.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new list on each call, so callers can change it without touching the shared
     * separators.
     */
    public static List<Character> copySeparators() {
        return new ArrayList<>(separators);
    }

    /**
     * On one row the smaller x comes first and ties keep start first, e.g. start (5,2) and end
     * (3,2) give (3,2) then (5,2). On different rows the smaller y comes first and the other
     * position second. When flag is false, _end is never reassigned and stays start.
     */
    public static Range orderRange(TextPosition start, TextPosition end) {
        boolean flag = CharSeq.flagA();
        int startLine = start.y;
        int endLine = end.y;
        TextPosition _start;

        if (flag) {
            if (startLine == endLine) {
                TextPosition left = start;
                if (flag) {
                    left = left.x <= end.x ? start : end;
                }
                TextPosition right = start;
                if (flag) {
                    right = right.x > end.x ? start : end;
                }

                return Range.of(left, right);
            }

            _start = start;
            if (flag) {
                startLine = _start.y;
                endLine = end.y;
                _start = startLine < endLine ? start : end;
            }
        } else {
            _start = startLine < endLine ? start : end;
        }

        TextPosition _end = start;
        if (flag) {
            _end = _end.y > end.y ? start : end;
        }

        return Range.of(_start, _end);
    }

    /**
     * Returns the text between the selection's start and end, whatever order they were made in.
     */
    public static String selectedText(TextSelection c, TerminalBuffer d) {
        return rangeText(c.getStart(), c.getEnd(), d);
    }

    /**
     * Orders the two positions, clamps the first row, orders them again, then appends a slice of
     * each row. The first row starts at s.x and the last ends at e.x. A single row takes s.x up to
     * e.x, and rows in between are taken whole. Every slice bound is capped at the row's text
     * length.
     */
    @NotNull
    public static String rangeText(@NotNull TextPosition start, @NotNull TextPosition end, @NotNull TerminalBuffer d) {
        // The clamp is written into the ordered start position itself, e.g. with a history size of
        // 100, a start row of -150 becomes -100.
        Range range = orderRange(start, end);
        ((TextPosition) range.start).y = Math.max(((TextPosition) range.start).y, -d.getHistorySize());

        boolean flag = CharSeq.flagA();

        // Ordering again keeps s before e when the clamp has moved the start row past the end row.
        Range lim = orderRange((TextPosition) range.start, (TextPosition) range.end);
        TextPosition s = (TextPosition) lim.start;
        TextPosition e = (TextPosition) lim.end;

        StringBuilder buf = new StringBuilder();

        int i = s.y;
        String lineText;

        while (i <= e.y) {
            Fragment fragment = d.getLine(i);
            lineText = fragment.getText();
            // When flag is false, only the first row's raw text is returned.
            if (!flag) {
                return lineText;
            }

            int row = i;
            int bound = s.y;
            appendLine:
            {
                if (flag) {
                    if (row == bound) {
                        if (i == e.y) {
                            // Both ends are on this row, and orderRange gives s.x <= e.x, so the
                            // capped bounds never cross, e.g. "abcdef" with s.x 2 and e.x 10 gives
                            // "cdef".
                            buf.append(removeMarkers(lineText.substring(Math.min(lineText.length(), s.x), Math.min(lineText.length(), e.x))));
                            if (flag) {
                                break appendLine;
                            }
                        }
                        // First row of a multi-row range: from s.x to the end of the text.
                        buf.append(removeMarkers(lineText.substring(Math.min(lineText.length(), s.x))));
                        if (flag) {
                            break appendLine;
                        }
                    }
                    row = i;
                    bound = e.y;
                }
                // Last row: from column 0 up to e.x.
                if (row == bound) {
                    buf.append(removeMarkers(lineText.substring(0, Math.min(lineText.length(), e.x))));
                    if (!flag) {
                        buf.append(removeMarkers(fragment.getText()));
                    }
                } else {
                    buf.append(removeMarkers(fragment.getText()));
                }
            }

            // Hard line ends get a newline; the last line only when the selection runs past its text
            int left = fragment.isWrapped() ? 1 : 0;
            // A wrapped row, or the last row, gets a newline only when e.x lies past its text,
            // e.g. text "abc" with e.x 5 adds one and e.x 2 does not.
            appendNewline:
            {
                int right;
                if (flag) {
                    if (left == 0) {
                        left = i;
                        right = e.y;
                        if (flag) {
                            if (left < right) {
                                buf.append("\n");
                                break appendNewline;
                            }
                            left = e.x;
                            right = lineText.length();
                        }
                    } else {
                        left = e.x;
                        right = lineText.length();
                    }
                } else {
                    right = lineText.length();
                }
                if (left > right) {
                    buf.append("\n");
                }
            }

            i++;
            if (!flag) {
                break;
            }
        }

        return buf.toString();
    }

    /**
     * Removes every occurrence of one looked-up character from l unless a second looked-up
     * character sits at index 0, in which case l comes back unchanged. indexOf gives -1 when that
     * character is absent, and -1 is not 0, so an absent character also leads to the filtering
     * loop.
     */
    private static String removeMarkers(String l) {
        boolean flag = CharSeq.flagA();
        String stripped = l;

        if (flag) {
            if (stripped.indexOf(lookupValue(11496, 7192703627292897938L)) != 0) {
                StringBuilder buf = new StringBuilder();
                char[] chars = l.toCharArray();
                int length = chars.length;
                int i = 0;
                while (i < length) {
                    char c = chars[i];
                    if (flag) {
                        if (c != lookupValue(18297, 7840242565733456139L)) {
                            buf.append(c);
                        }
                        i++;
                    }
                    if (!flag) {
                        break;
                    }
                }

                return buf.toString();
            }
            stripped = l;
        }

        return stripped;
    }

    /**
     * Uses the shared separators list.
     */
    public static TextPosition startOfWord(TextPosition pos, TerminalBuffer d) {
        return startOfWord(pos, d, separators);
    }

    /**
     * Returns pos itself if a separator is under it. Otherwise, with s false, x moves left until
     * it finds a separator or a column past the row's text, then steps one right, e.g. a separator
     * at x 4 gives x 5. Going below column 0 continues at the last column of the row above.
     */
    public static TextPosition startOfWord(TextPosition pos, TerminalBuffer d, @NotNull List<Character> separators) {
        int x = pos.x;
        boolean s = CharSeq.flagB();
        int y = pos.y;
        int columns = d.getColumns();

        if (separators.contains(d.getCharAt(x, y))) {
            return new TextPosition(x, y);
        }

        String line = d.getLine(y).getText();
        int res;
        // Walks left, across earlier lines if needed, until a separator is found
        while (true) {
            // A column at or past the text length counts as a bound, just like a separator.
            if (x < line.length()) {
                res = separators.contains(line.charAt(x)) ? 1 : 0;
                // With s true, the loop ends after the first test, and res (0 or 1) becomes x.
                if (s || s) {
                    break;
                }

                if (res == 0) {
                    x--;
                    int value = x;
                    if (!s) {
                        if (value >= 0) {
                            continue;
                        }
                        value = y;
                    }

                    // On the oldest history row, the walk stops at column 0 of that row.
                    int limit = -d.getHistorySize();
                    if (!s) {
                        if (value <= limit) {
                            return new TextPosition(0, y);
                        }

                        y--;
                        value = columns;
                        limit = 1;
                    }

                    // columns - 1 is the last column of the row above.
                    x = value - limit;
                    line = d.getLine(y).getText();
                    if (!s) {
                        continue;
                    }
                }
            }

            x++;
            res = x;
            break;
        }

        if (!s) {
            // One past a separator in the last column is off the row, so the start moves to column
            // 0 of the next row.
            if (res >= columns) {
                y++;
                res = 0;
                x = res;
            }
        } else {
            x = res;
        }

        return new TextPosition(x, y);
    }

    public static TextPosition endOfWord(TextPosition pos, TerminalBuffer d) {
        return endOfWord(pos, d, separators);
    }

    /**
     * Mirror of startOfWord. With s true, x moves right until it finds a separator or a column
     * past the row's text, then steps one left. Reaching lineLength continues at column 0 of the
     * next row. On row getRows() - 1, the walk returns that row's last column.
     */
    public static TextPosition endOfWord(TextPosition pos, TerminalBuffer d, @NotNull List<Character> separators) {
        boolean flag = CharSeq.flagA();
        int x = pos.x;
        int y = pos.y;
        boolean s = flag;

        int lineLength = d.getColumns();
        int numLines = d.getRows();

        if (separators.contains(d.getCharAt(x, y))) {
            return new TextPosition(x, y);
        }

        String line = d.getLine(y).getText();
        int val;
        // Walks right, across later lines if needed, until a separator is found
        while (true) {
            if (x < line.length()) {
                val = separators.contains(line.charAt(x)) ? 1 : 0;
                // With s false, the loop ends after the first test, and val (0 or 1) becomes x.
                if (!s || !s) {
                    break;
                }

                if (val == 0) {
                    x++;
                    int value = x;
                    int limit = lineLength;
                    nextLine:
                    {
                        if (s) {
                            if (value < limit) {
                                continue;
                            }
                            value = y;
                            if (!s) {
                                break nextLine;
                            }
                            limit = numLines - 1;
                        }

                        if (value >= limit) {
                            // No bound before the end of the visible rows, so the end is the last
                            // cell.
                            return new TextPosition(lineLength - 1, numLines - 1);
                        }

                        y++;
                        value = 0;
                    }

                    x = value;
                    line = d.getLine(y).getText();
                    if (s) {
                        continue;
                    }
                }
            }

            x--;
            val = x;
            break;
        }

        if (s) {
            // A bound at column 0 gives -1 here, e.g. a separator at column 0 of row 3 gives
            // (lineLength - 1, 2).
            if (val < 0) {
                y--;
                val = lineLength - 1;
                x = val;
            }
        } else {
            x = val;
        }

        return new TextPosition(x, y);
    }

    /**
     * The index mixes id with the low 15 bits of key and must land in 0..15, or the array access
     * throws. The entry is XORed with the full key, its low 32 bits are kept, and the result is
     * cached, so each slot is computed once.
     */
    private static int lookupValue(int id, long key) {
        int index = id ^ (int) (key & 0x7fffL) ^ 0x5e7e;
        if (valueCache[index] == null) {
            valueCache[index] = (int) (decodedValues[index] ^ key);
        }
        return valueCache[index];
    }

    /**
     * Throws thrown unchanged. The unchecked cast lets a checked exception escape without being
     * declared, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
