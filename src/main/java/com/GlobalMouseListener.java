package com;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

/** Hands every mouse event of the application to its MouseWatcherPanel. */
class GlobalMouseListener implements AWTEventListener {
    final MouseWatcherPanel panel;

    GlobalMouseListener(MouseWatcherPanel panel) {
        this.panel = panel;
    }

    @Override
    public void eventDispatched(AWTEvent event) {
        if (event instanceof MouseEvent) {
            MouseWatcherPanel.forwardMouse(panel, (MouseEvent) event);
        }
    }
}
