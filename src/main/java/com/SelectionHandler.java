package com;

/** Told when an entry is selected or deselected. */
public interface SelectionHandler {
    void select(String name, boolean selected);
}
