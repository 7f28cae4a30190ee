package com;

import java.util.Arrays;

/** A run of terminal characters. The static readers are branch guards of their callers. */
public class CharRun implements CharSeq {
    final char[] chars;
    final int offset;
    final int count;

    public CharRun(String text) {
        this(text.toCharArray(), 0, text.length());
    }

    public CharRun(char c, int count) {
        this(filled(c, count), 0, count);
    }

    CharRun(char[] chars, int offset, int count) {
        this.chars = chars;
        this.offset = offset;
        this.count = count;
    }

    private static char[] filled(char c, int count) {
        char[] chars = new char[Math.max(0, count)];
        Arrays.fill(chars, c);
        return chars;
    }

    @Override
    public int length() {
        return count;
    }

    @Override
    public char charAt(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException(index);
        return chars[offset + index];
    }

    /** The part from start to end, sharing these characters. */
    @Override
    public CharRun subSequence(int start, int end) {
        if (start < 0 || end > count || start > end) throw new IndexOutOfBoundsException(start + ".." + end);
        return new CharSeqWrapper(this, start, end - start);
    }

    /** The count characters from start. */
    public CharRun slice(int start, int count) {
        return subSequence(start, start + count);
    }

    public CharRun withRange(Range range) {
        return subSequence((Integer) range.start, (Integer) range.end);
    }

    @Override
    public String toString() {
        return new String(chars, offset, count);
    }

    static boolean isGuarded() {
        return false;
    }

    static boolean isStandard() {
        return true;
    }

    static boolean isAlternate() {
        return false;
    }

    static boolean isEnabled() {
        return true;
    }
}
