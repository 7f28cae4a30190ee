package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/** Presses an IconTextButton under the left mouse button and runs its action on a release over it. */
class MouseHandler extends MouseAdapter {
    final IconTextButton button;

    MouseHandler(IconTextButton button) {
        this.button = button;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)) {
            IconTextButton.setPressed(button, true);
            button.repaint();
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) {
            return;
        }
        IconTextButton.setPressed(button, false);
        button.repaint();
        ActionListener action = button.getActionListener();
        if (action != null && button.contains(e.getPoint())) {
            action.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getText()));
        }
    }
}
