package org;

import org.jetbrains.annotations.Nullable;

/** A place in a source file: its name (if known), line and column. */
public class Context {

    @Nullable
    private final String fileName;
    private final int line;
    private final int column;

    public Context(@Nullable String fileName, int line, int column) {
        this.fileName = fileName;
        this.line = line;
        this.column = column;
    }

    @Nullable
    public String getSource() {
        return fileName;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        String position = line + ":" + column;
        return fileName == null ? position : fileName + ":" + position;
    }
}
