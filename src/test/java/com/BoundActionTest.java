package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

class BoundActionTest {
    @Test
    void enabledWhileThePopupIsShownAndClosesIt() {
        ResizableWindow window = new ResizableWindow(new JLabel(), null);
        BoundAction action = new BoundAction(window, "close");
        assertFalse(action.isEnabled());

        JPopupMenu menu = new JPopupMenu();
        menu.add(new JLabel("x"));
        menu.setInvoker(new JButton());
        menu.setVisible(true);
        ResizableWindow.getPopup(window).menu = menu;
        assertTrue(action.isEnabled());

        action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        assertFalse(menu.isVisible());
        assertFalse(action.isEnabled());
    }
}
