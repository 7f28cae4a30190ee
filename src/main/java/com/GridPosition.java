/*
 * Immutable row, column and wrap triple whose equality depends on ModeFlags: all three fields are
 * compared in standard mode, only the row otherwise.
 */
package com;

import java.util.Objects;

public class GridPosition {

    private final int row;
    private final int column;
    private final boolean wrap;

    /**
     * The row comes from the text position's y and the column from its x.
     */
    public GridPosition(TextPosition insertPositionForText, boolean wrap) {
        this(insertPositionForText.y, insertPositionForText.x, wrap);
    }

    public GridPosition(int row, int column, boolean wrap) {
        this.row = row;
        this.column = column;
        this.wrap = wrap;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public boolean isWrap() {
        return wrap;
    }

    @Override
    public boolean equals(Object o) {
        boolean standard = ModeFlags.isStandard();
        if (standard) {
            if (this == o) return true;
            if (!(o instanceof GridPosition)) return false;
        }
        GridPosition other = (GridPosition) o;
        // Outside standard mode only rows matter, so (2, 5, true) equals (2, 9, false).
        if (!standard) {
            return row == other.row;
        }
        return row == other.row
            && column == other.column
            && wrap == other.wrap;
    }

    @Override
    public int hashCode() {
        return Objects.hash(row, column, wrap);
    }

}
