package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.ComponentOrientation;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PopupMenuUITest {
    @Test
    void popupClosesWhenItsOrientationChanges() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            frame.setSize(300, 300);
            frame.setVisible(true);
            try {
                JPopupMenu popup = new JPopupMenu();
                popup.setUI(new ComponentSource());
                popup.add(new JMenuItem("item"));
                popup.show(frame.getContentPane(), 10, 10);
                assertTrue(popup.isVisible());
                popup.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
                assertFalse(popup.isVisible());
            } finally {
                frame.dispose();
            }
        });
    }
}
