package com;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Lays a component out again when it has been placed anew, or when the window it is shown in changes size. */
public class LayoutUpdater extends ComponentAdapter {
    private final Component target;

    public LayoutUpdater(Component target) {
        this.target = target;
    }

    public void update() {
        target.validate();
        target.repaint();
    }

    public void apply() {
        update();
    }

    @Override
    public void componentResized(ComponentEvent e) {
        update();
    }
}
