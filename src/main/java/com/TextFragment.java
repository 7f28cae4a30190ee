package com;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TextFragment {
    final ArrayList tokens;

    final int leadingOffset;
    final int trailingOffset;
    final int length;

    private TextFragment(ArrayList items, int leadingOff, int trailOff, int len) {
        this.tokens = new ArrayList(items);
        this.leadingOffset = leadingOff;
        this.trailingOffset = trailOff;
        this.length = len;
    }

    @NotNull
    public String buildText() {
        String key = RollingMatcher.getKey();
        StringBuilder sb = new StringBuilder();
        int size = this.tokens.size();
        if (key != null || size <= 1) {
            Range r = Range.of(key == null ? this.leadingOffset : size, this.trailingOffset + 1);
            sb.append(((LineTextRun)this.tokens.get(0)).text.slice(r));
        } else {
            Range r = Range.of(this.leadingOffset, ((LineTextRun)this.tokens.get(0)).text.length());
            sb.append(((LineTextRun)this.tokens.get(0)).text.slice(r));
        }

        int i = 1;
        while (i < this.tokens.size() - 1) {
            sb.append(((LineTextRun)this.tokens.get(i)).text);
            ++i;
            if (key != null) {
                return sb.toString();
            }
        }

        if (key != null || this.tokens.size() > 1) {
            Range r = Range.of(key == null ? 0 : this.tokens.size(), this.trailingOffset + 1);
            sb.append(((LineTextRun)this.tokens.get(this.tokens.size() - 1)).text.slice(r));
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return this.buildText();
    }

    public int getLength() {
        return this.length;
    }

    public TextPosition getStart() {
        return new TextPosition(((LineTextRun)this.tokens.get(0)).offset + this.leadingOffset, ((LineTextRun)this.tokens.get(0)).line);
    }

    public TextPosition getEnd() {
        return new TextPosition(((LineTextRun)this.tokens.get(this.tokens.size() - 1)).offset + this.trailingOffset, ((LineTextRun)this.tokens.get(this.tokens.size() - 1)).line);
    }

    TextFragment(ArrayList items, int leadingOff, int trailOff, int len, EmptyHolder holder) {
        this(items, leadingOff, trailOff, len);
    }
}
