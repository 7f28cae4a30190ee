package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class InputHandlersTest {
    static class DragArea extends JPanel implements DragContext {
    }

    private static MouseEvent mouse(java.awt.Component c, int id) {
        return new MouseEvent(c, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    void editorPaneHandlersPassOnlyTheirEvents() {
        ExtendedEditorPane pane = new ExtendedEditorPane();
        List<Integer> seen = new ArrayList<>();
        MouseAdapter clicks = pane.createClickHandler(e -> seen.add(e.getID()));
        assertTrue(java.util.Arrays.asList(pane.getMouseListeners()).contains(clicks));

        clicks.mousePressed(mouse(pane, MouseEvent.MOUSE_PRESSED));
        clicks.mouseClicked(mouse(pane, MouseEvent.MOUSE_CLICKED));
        assertEquals(List.of(MouseEvent.MOUSE_CLICKED), seen);

        List<Character> typed = new ArrayList<>();
        java.awt.event.KeyAdapter keys = pane.createKeyTypeHandlerFor(e -> e.getKeyChar() != 'x',
                e -> typed.add(e.getKeyChar()));
        for (char c : "axb".toCharArray()) {
            keys.keyTyped(new KeyEvent(pane, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
        }
        assertEquals(List.of('a', 'b'), typed);
    }

    @Test
    void dragEndHandlerIgnoresReleasesOfAnotherDragArea() {
        DragArea outer = new DragArea(), inner = new DragArea();
        ExtendedEditorPane pane = new ExtendedEditorPane(), other = new ExtendedEditorPane();
        outer.add(inner);
        outer.add(other);
        inner.add(pane);
        List<Integer> seen = new ArrayList<>();
        MouseAdapter end = pane.createHoverHandlerFor(inner, e -> seen.add(e.getID()));

        end.mouseReleased(mouse(other, MouseEvent.MOUSE_RELEASED));
        end.mousePressed(mouse(pane, MouseEvent.MOUSE_PRESSED));
        end.mouseReleased(mouse(pane, MouseEvent.MOUSE_RELEASED));
        assertEquals(List.of(MouseEvent.MOUSE_RELEASED), seen);
    }
}
