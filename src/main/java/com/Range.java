package com;

import java.util.Objects;

/** A pair of bounds: column offsets (Integer, end exclusive) or text positions. */
public class Range {
    public final Object start;
    public final Object end;

    private Range(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    public static Range of(int start, int end) {
        return new Range(start, end);
    }

    public static Range of(TextPosition start, TextPosition end) {
        return new Range(start, end);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Range)) return false;
        Range other = (Range) o;
        return Objects.equals(start, other.start) && Objects.equals(end, other.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + ")";
    }
}
