package com;

import java.awt.event.KeyEvent;

/** Decides whether a key event goes on to its key handler. */
public interface KeyTarget {
    boolean accepts(KeyEvent event);
}
