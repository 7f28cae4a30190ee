package com;

import javax.swing.JPanel;

/**
 * A view panel with a toggle: its listener flips the state of its two targets and hands the panel to its
 * action target. The static readers are branch guards; each gives the value of its callers' normal path.
 */
class ViewHost extends JPanel {
    /** Told of the panel when its toggle is used. */
    unnamed.ActionTarget actionTarget;
    /** The check box that a click clears, fading (ClickActionListener). */
    CellRenderer controller;
    /** The field whose popup a click opens (ClickForwarder). */
    DateTextField target;

    /** The toggle flips the state (ReflectiveToggleListener). */
    static int getFlag() {
        return 1;
    }

    /** MouseForwarder asks the panel whether it handles the event. */
    static int getMode() {
        return 1;
    }

    /** Shows the panel's new state. */
    void update() {
        revalidate();
        repaint();
    }
}
