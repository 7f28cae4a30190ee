package com;

import java.util.Objects;

/** A cell of the terminal text: x is the column, y the line (negative lines are in the history). */
public class TextPosition {
    public int x;
    public int y;

    public TextPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextPosition)) return false;
        TextPosition other = (TextPosition) o;
        return x == other.x && y == other.y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
