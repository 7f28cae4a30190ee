package com;

import java.awt.event.MouseEvent;

/** Shows where on the screen a mouse event happened. */
class MouseEventTask implements Runnable {
    final MouseWatcherPanel panel;
    final MouseEvent event;

    MouseEventTask(MouseWatcherPanel panel, MouseEvent event) {
        this.panel = panel;
        this.event = event;
    }

    @Override
    public void run() {
        panel.setText(event.getXOnScreen() + ", " + event.getYOnScreen());
    }
}
