package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class MouseContextFilterTest {

    static class Zone extends JPanel implements DragContext {
    }

    private static MouseEvent event(java.awt.Component source, int id) {
        return new MouseEvent(source, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    void pressesAndDragsReachOnlyTheHandlerOfTheirZone() {
        Zone outer = new Zone();
        Zone inner = new Zone();
        JButton inOuter = new JButton();
        JButton inInner = new JButton();
        outer.add(inOuter);
        outer.add(inner);
        inner.add(inInner);
        List<MouseEvent> seen = new ArrayList<>();

        ClickFilter presses = new ClickFilter(outer, seen::add);
        presses.mousePressed(event(inOuter, MouseEvent.MOUSE_PRESSED));
        presses.mousePressed(event(inInner, MouseEvent.MOUSE_PRESSED));
        assertEquals(1, seen.size());
        assertEquals(inOuter, seen.get(0).getComponent());

        DragForwarder drags = new DragForwarder(inner, seen::add);
        drags.mouseDragged(event(inOuter, MouseEvent.MOUSE_DRAGGED));
        drags.mouseDragged(event(inInner, MouseEvent.MOUSE_DRAGGED));
        assertEquals(2, seen.size());
        assertEquals(inInner, seen.get(1).getComponent());

        new ClickFilter(null, seen::add).mousePressed(event(new JButton(), MouseEvent.MOUSE_PRESSED));
        assertEquals(3, seen.size());
    }
}
