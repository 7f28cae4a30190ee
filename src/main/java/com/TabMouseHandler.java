package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** Mouse clicks on a leaf's tabs: a press activates the leaf, a middle click closes the tab under the mouse. */
class TabMouseHandler extends MouseAdapter {
    final TabPanel owner;

    TabMouseHandler(TabPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        owner.registerHost();
        if (!SwingUtilities.isMiddleMouseButton(e)) return;
        int index = owner.getTabbedPane().indexAtLocation(e.getX(), e.getY());
        if (index != -1) owner.closeTabAt(index);
    }
}
