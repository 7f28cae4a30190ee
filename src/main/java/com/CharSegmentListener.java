package com;

import org.jetbrains.annotations.NotNull;

class CharSegmentListener implements EditListener {
    final MonitorState context;
    final RollingMatcher highlightHandler;

    CharSegmentListener(MonitorState state, RollingMatcher matcher) {
        this.context = state;
        this.highlightHandler = matcher;
    }

    @Override
    public void onRemove(int line, int column, int start, int end) {
    }

    @Override
    public void onReplace(int line, int column, int count, @NotNull SegmentStyle style,
            @NotNull Config3 text, int shift) {
    }

    @Override
    public void onInsert(int line, int column, @NotNull SegmentStyle style,
            @NotNull Config3 text, int shift) {
        int offset = 0;
        boolean guarded = Config3.isGuarded();
        int length = text.length();
        int index = text instanceof Selection ? 1 : 0;
        if (!guarded) {
            if (index != 0) {
                Selection selection = (Selection) text;
                text = selection.getSource();
                offset = selection.getOffset();
            }

            index = offset;
        }

        for (; index < offset + length; ++index) {
            this.highlightHandler.consume(line, column - shift, text, index);
            if (guarded) {
                break;
            }
        }

    }
}
