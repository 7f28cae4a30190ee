package com;

import java.awt.Component;

import javax.swing.JPanel;

/** A transparent layer over a window's content in which popup messages are shown. */
public class Layer extends JPanel {
    public Layer() {
        super(null);
        setOpaque(false);
    }

    /** Only the popups take the mouse; elsewhere the window's content below gets it. */
    @Override
    public boolean contains(int x, int y) {
        for (Component popup : getComponents()) {
            if (popup.isVisible() && popup.getBounds().contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
