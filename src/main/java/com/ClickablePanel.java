package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/** A panel that runs its action when it is double-clicked while enabled. */
class ClickablePanel extends JPanel {
    private final ActionListener action;

    ClickablePanel(ActionListener action) {
        this.action = action;
        addMouseListener(new ClickHandler(this));
    }

    // Guard read by ClickHandler: true keeps it on its double-click path.
    static boolean isGuarded() {
        return true;
    }

    void performAction() {
        action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
    }

    void finishAction() {
        repaint();
    }
}
