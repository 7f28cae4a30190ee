package com;

public class NoOpEditListener implements EditListener {
    public NoOpEditListener() {
    }

    @Override
    public void onRowsChanged(int first, int last, TextStyle annotation, CharRun config, int flags) {
    }

    @Override
    public void onCellChanged(int row, int column, int value, TextStyle annotation, CharRun config, int flags) {
    }

    @Override
    public void onLayoutChanged(int x, int y, int width, int height) {
    }
}
