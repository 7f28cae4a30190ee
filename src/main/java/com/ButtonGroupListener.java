package com;

/** Hears when the selection of a ListenableButtonGroup changes. */
public interface ButtonGroupListener {
    void groupChanged();
}
