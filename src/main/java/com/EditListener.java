package com;

/** Told when rows, cells or the layout of the terminal text change. */
public interface EditListener {
    void onRowsChanged(int first, int last, Annotation annotation, Config3 config, int flags);

    void onCellChanged(int row, int column, int value, Annotation annotation, Config3 config, int flags);

    void onLayoutChanged(int x, int y, int width, int height);
}
