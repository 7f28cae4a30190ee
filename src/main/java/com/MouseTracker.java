package com;

import java.awt.Component;
import java.awt.event.MouseAdapter;

/**
 * Mouse adapter with empty handlers; installing it makes a component
 * handle its own mouse, motion and wheel events.
 */
public class MouseTracker extends MouseAdapter {

    public static void install(Component component) {
        MouseTracker tracker = new MouseTracker();
        component.addMouseListener(tracker);
        component.addMouseMotionListener(tracker);
        component.addMouseWheelListener(tracker);
    }
}
