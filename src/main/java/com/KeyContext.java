package com;

import java.awt.event.KeyEvent;

/** Receives the key events that a key dispatcher or a hotkey lets through. */
public interface KeyContext {
    void onKey(KeyEvent event);
}
