package com;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ReleaseListenerTest {
    private static void release(FadingComponent pane, int button, int x, int y) {
        pane.setSize(100, 40);
        Component title = pane.getComponent(0);
        MouseEvent e = new MouseEvent(title, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, button);
        for (MouseListener l : title.getMouseListeners()) {
            l.mouseReleased(e);
        }
    }

    @Test
    void leftReleaseOnTitleTogglesContent() {
        FadingComponent pane = new FadingComponent();
        pane.setContent(new JLabel("body"));
        release(pane, MouseEvent.BUTTON1, 5, 5);
        assertFalse(pane.isExpanded());
        release(pane, MouseEvent.BUTTON1, 5, 5);
        assertTrue(pane.isExpanded());
    }

    @Test
    void otherButtonsAndOutsideReleasesAreIgnored() {
        FadingComponent pane = new FadingComponent();
        release(pane, MouseEvent.BUTTON3, 5, 5);
        release(pane, MouseEvent.BUTTON1, 500, 5);
        assertTrue(pane.isExpanded());
    }
}
