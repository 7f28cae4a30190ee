package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

class WindowsTest {

    private static MouseEvent mouse(JPanel source, int id, int screenX, int screenY) {
        return new MouseEvent(source, id, 0L, InputEvent.BUTTON1_DOWN_MASK, 0, 0, screenX, screenY, 1, false,
                MouseEvent.BUTTON1);
    }

    @Test
    void windowResizerGrowsTheWindowByTheDraggedEdgeWithinItsMinimum() {
        JWindow window = new JWindow();
        JPanel grip = new JPanel();
        window.getContentPane().add(grip);
        window.getRootPane().setMinimumSize(new Dimension(180, 100));
        window.setBounds(100, 100, 200, 150);
        WindowResizer resizer = new WindowResizer(SwingConstants.SOUTH_EAST);

        resizer.mousePressed(mouse(grip, MouseEvent.MOUSE_PRESSED, 300, 250));
        resizer.mouseDragged(mouse(grip, MouseEvent.MOUSE_DRAGGED, 330, 270));
        assertEquals(new Rectangle(100, 100, 230, 170), window.getBounds());

        resizer.mouseDragged(mouse(grip, MouseEvent.MOUSE_DRAGGED, 270, 280));
        assertEquals(new Rectangle(100, 100, 230, 180), window.getBounds());
        window.dispose();
    }

    @Test
    void windowResizerOnTheWestEdgeMovesTheWindow() {
        JWindow window = new JWindow();
        JPanel grip = new JPanel();
        window.getContentPane().add(grip);
        window.setBounds(100, 100, 200, 150);
        WindowResizer resizer = new WindowResizer(SwingConstants.WEST);
        resizer.mousePressed(mouse(grip, MouseEvent.MOUSE_PRESSED, 100, 150));
        resizer.mouseDragged(mouse(grip, MouseEvent.MOUSE_DRAGGED, 80, 160));
        assertEquals(new Rectangle(80, 100, 220, 150), window.getBounds());
        window.dispose();
    }

    @Test
    void windowPlacementRecentresAtThePreferredSize() {
        JWindow window = new JWindow();
        JPanel content = new JPanel();
        content.setPreferredSize(new Dimension(100, 50));
        window.setContentPane(content);
        window.setBounds(100, 100, 200, 150);
        WindowPlacement.centerWithAnimation(window, false);
        assertEquals(new Rectangle(150, 150, 100, 50), window.getBounds());
        WindowPlacement.setHeightKeepWidth(window, 80);
        assertEquals(new Dimension(100, 80), window.getSize());
        window.dispose();
    }
}
