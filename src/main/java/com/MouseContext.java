package com;

import java.awt.event.MouseEvent;

/** Receives the mouse events that a mouse handler (press, drag, enter, exit ...) lets through. */
public interface MouseContext {
    void handle(MouseEvent event);
}
