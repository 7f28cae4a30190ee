/*
 * Repaints a ViewPanel's body when focus arrives and its footer when focus leaves, using the
 * panel's static accessors.
 */
package com.ui.panel;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusRepaintAdapter extends FocusAdapter {
    final ViewPanel owner;

    FocusRepaintAdapter(ViewPanel c) {
        this.owner = c;
    }

    @Override
    public void focusGained(FocusEvent e) {
		ViewPanel.getBody(this.owner).repaint();
    }

    @Override
    public void focusLost(FocusEvent e) {
		ViewPanel.getFooter(this.owner).repaint();
    }
}
