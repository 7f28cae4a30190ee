/*
 * Feeds character positions of a changed row run to a RollingMatcher, and ignores layout and
 * single-cell changes. When CharRun.isGuarded() is false, a CharSeqWrapper is unwrapped to its
 * source sequence and the loop walks the source from the wrapper's offset for length positions.
 * When guarded, at most one consume call is made.
 */
package com;

import org.jetbrains.annotations.NotNull;

class CharSegmentListener implements EditListener {
    final FindState context;
    final RollingMatcher highlightHandler;

    CharSegmentListener(FindState state, RollingMatcher matcher) {
        this.context = state;
        this.highlightHandler = matcher;
    }

    @Override
    public void onLayoutChanged(int line, int column, int start, int end) {
    }

    @Override
    public void onCellChanged(int line, int column, int count, @NotNull TextStyle style,
            @NotNull CharRun text, int shift) {
    }

    @Override
    public void onRowsChanged(int line, int column, @NotNull TextStyle style,
            @NotNull CharRun text, int shift) {
        int offset = 0;
        boolean guarded = CharRun.isGuarded();
        int length = text.length();
        // index first records whether text is a wrapper (1 or 0). In the unguarded path it is then
        // replaced by the start offset.
        int index = text instanceof CharSeqWrapper ? 1 : 0;
        if (!guarded) {
            if (index != 0) {
                CharSeqWrapper selection = (CharSeqWrapper) text;
                text = selection.getSource();
                offset = selection.getOffset();
            }

            index = offset;
        }

        // Example: a wrapper with offset 3 and length 4 gives consume calls for source indices 3,
        // 4, 5 and 6.
        for (; index < offset + length; ++index) {
            this.highlightHandler.consume(line, column - shift, text, index);
            if (guarded) {
                break;
            }
        }

    }
}
