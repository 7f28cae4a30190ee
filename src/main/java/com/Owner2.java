package com;

import javax.swing.JPanel;

/** A panel shown over a window: hidden when its anchor leaves the window, moved along when the anchor moves. */
public class Owner2 extends JPanel {
    private boolean active = true;

    public Owner2() {
        addAncestorListener(new ComponentAncestorListener(this));
        addHierarchyListener(new HierarchyWatcher(this));
    }

    void setShowing(boolean showing) {
        setVisible(showing);
    }

    boolean isActive() {
        return active;
    }

    void setActive(boolean active) {
        this.active = active;
    }

    void refreshPosition() {
        revalidate();
        repaint();
    }
}
