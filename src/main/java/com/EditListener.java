package com;

/** Told when rows, cells or the layout of the terminal text change, and when the line editor's predictions start or end. */
public interface EditListener {
    void onRowsChanged(int first, int last, TextStyle annotation, CharRun config, int flags);

    void onCellChanged(int row, int column, int value, TextStyle annotation, CharRun config, int flags);

    void onLayoutChanged(int x, int y, int width, int height);

    /** The line editor began predicting keys. */
    default void onEdit() {
    }

    /** The line editor dropped its predictions. */
    default void onCleared() {
    }
}
