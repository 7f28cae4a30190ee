/*
 * Records text matches that can span several line runs, keeps highlight ranges for each line, and
 * steps through the matches with a cursor. addMatch splits one match over its LineTextRun list
 * into one Range per run, stores them in a map keyed by CharSeq through addRange, and appends a
 * TextFragment to results. rangesOf reads that map back, and for a CharSeqWrapper it clips the
 * source line's ranges to the wrapper's window. current, next and previous move an index over
 * results and wrap at both ends; clear resets the map, the list and the index together.
 */
package com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MatchNavigator {
    /**
     * Matches in the order they were added; each TextFragment is given the ordinal results.size()
     * + 1, so the first one is 1.
     */
    private final List<TextFragment> results = new ArrayList<>();
    /**
     * Highlight ranges for each line; a line's list grows with every addRange call for that line.
     */
    private final Map<CharSeq, List<Range>> ranges = new HashMap<>();
    /**
     * Cursor into results; adding matches does not move it, and only clear sets it back to 0.
     */
    private int index = 0;
    /**
     * Message for the AssertionError thrown by checkNotEmpty; it is built once in the static
     * initializer below.
     */
    private static final String EMPTY_MESSAGE;

    static {
        // Decodes the assertion message from its packed form.
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int position = 0;
        // The loop alternates between two steps: with checkEnd false it transforms chars[position]
        // and advances, and with checkEnd true it stops once position reaches length.
        boolean checkEnd = length > 1;
        while (true) {
            if (!checkEnd) {
                final char c = chars[position];
                int mask;
                // The mask repeats every 7 positions, and each char is XORed with 123 ^ mask.
                switch (position % 7) {
                    case 0:
                        mask = 99;
                        break;
                    case 1:
                        mask = 116;
                        break;
                    case 2:
                        mask = 34;
                        break;
                    case 3:
                        mask = 30;
                        break;
                    case 4:
                        mask = 29;
                        break;
                    case 5:
                        mask = 20;
                        break;
                    default:
                        mask = 95;
                        break;
                }
                chars[position] = (char) (c ^ (123 ^ mask));
                position++;
                checkEnd = true;
                continue;
            }
            if (length <= position) {
                EMPTY_MESSAGE = new String(chars).intern();
                break;
            }
            checkEnd = false;
        }
    }

    /**
     * On the path where Guard.token() is null, a wrapper's ranges come from its source line, are
     * clipped to [offset, offset + length) and are shifted by offset. For example, a source range
     * [5,12) with offset 8 and length 10 clips to [8,12) and is returned as [0,4). The method
     * returns null when the source has no ranges.
     */
    public List<Range> rangesOf(CharSeq line) {
        final String token = Guard.token();
        Object found = line;
        if (token == null) {
            if (line instanceof CharSeqWrapper) {
                final CharSeqWrapper wrapper = (CharSeqWrapper) line;
                final List<Range> rawRanges = ranges.get(wrapper.getSource());
                if (rawRanges == null) {
                    return null;
                }
                // A new list is built so that the stored ranges are not changed; ranges wholly
                // outside the window are dropped.
                final List<Range> clippedRanges = new ArrayList<>();
                for (final Range range : rawRanges) {
                    final Range clippedRange = clipRange(
                            range, wrapper.getOffset(), wrapper.getOffset() + wrapper.length()
                    );
                    if (clippedRange != null) {
                        clippedRanges.add(Range.of(
                                (Integer) clippedRange.start - wrapper.getOffset(),
                                (Integer) clippedRange.end - wrapper.getOffset()
                        ));
                    }
                }
                return clippedRanges;
            }
            // A plain line gets its stored list itself, or null when nothing was recorded for it.
            found = ranges.get(line);
        }
        return (List<Range>) found;
    }

    /**
     * Returns the overlap of original with [clipStart, clipEnd). An empty overlap gives null, so
     * [2,5) clipped to [5,9) becomes [5,5) and is discarded.
     */
    @Nullable
    private Range clipRange(@NotNull Range original, int clipStart, int clipEnd) {
        final int newStart = Math.max((Integer) original.start, clipStart);
        final String token = Guard.token();
        final int newEnd = Math.min((Integer) original.end, clipEnd);
        if (token == null && newStart >= newEnd) {
            return null;
        }
        return Range.of(newStart, newEnd);
    }

    /**
     * Ends are stored as exclusive, as endColumn + 1. For the runs "abc", "defg" and "hi" with
     * startColumn 1 and endColumn 0, the ranges are [1,3), then [0,4), then [0,1). highlighters
     * must be non-empty, because get(0) is called first.
     */
    public void addMatch(ArrayList<LineTextRun> highlighters, int startColumn, int endColumn) {
        final String token = Guard.token();
        final int size = highlighters.size();
        if (token == null) {
            if (size > 1) {
                addRange(highlighters.get(0).text, Range.of(startColumn, highlighters.get(0).text.length()));
            } else {
                addRange(highlighters.get(0).text, Range.of(startColumn, endColumn + 1));
            }
        } else {
            addRange(highlighters.get(0).text, Range.of(size, endColumn + 1));
        }
        // Inner runs are covered from column 0 to their full length.
        for (int i = 1; i < highlighters.size() - 1; i++) {
            addRange(highlighters.get(i).text, Range.of(0, highlighters.get(i).text.length()));
            if (token != null) {
                return;
            }
        }
        if (token == null) {
            if (highlighters.size() > 1) {
                addRange(highlighters.get(highlighters.size() - 1).text, Range.of(0, endColumn + 1));
            }
            results.add(new TextFragment(highlighters, startColumn, endColumn, results.size() + 1, null));
        }
    }

    /**
     * Appends to the line's existing list, or starts a new one. List.of is wrapped in an ArrayList
     * because List.of is immutable and the later add calls would otherwise fail.
     */
    private void addRange(CharSeq line, Range range) {
        final String token = Guard.token();
        if (token == null && ranges.containsKey(line)) {
            ranges.get(line).add(range);
        } else {
            ranges.put(line, new ArrayList<>(List.of(range)));
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later matches and clear.
     */
    @NotNull
    public List<TextFragment> getResults() {
        return results;
    }

    @NotNull
    public TextFragment current() {
        checkNotEmpty();
        return results.get(index);
    }

    @NotNull
    public TextFragment next() {
        checkNotEmpty();
        // Moves forward and wraps from the last match to index 0.
        index = (index + 1) % results.size();
        return current();
    }

    @NotNull
    public TextFragment previous() {
        checkNotEmpty();
        // Adding size before subtracting keeps the operand non-negative; with index 0 and size 3,
        // the result is (0 + 3 - 1) % 3 = 2, the last match.
        index = (index + results.size() - 1) % results.size();
        return current();
    }

    private void checkNotEmpty() {
        if (results.isEmpty()) {
            // AssertionError is thrown whether or not assertions are enabled.
            throw new AssertionError(EMPTY_MESSAGE);
        }
    }

    public void clear() {
        ranges.clear();
        results.clear();
        index = 0;
    }
}
