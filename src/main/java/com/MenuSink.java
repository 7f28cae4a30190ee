package com;

/** Receives the items and separators of a menu being built. */
public interface MenuSink {
    void addItem(ActionItem item);

    void addSeparator();
}
