package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JList;

import org.junit.jupiter.api.Test;

class ListInPlaceEditTest {

    private static void click(JList list, int index, int count) {
        Rectangle cell = list.getCellBounds(index, index);
        Point p = new Point(cell.x + 5, cell.y + cell.height / 2);
        MouseEvent e = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, p.x, p.y, count, false, MouseEvent.BUTTON1);
        for (MouseListener l : list.getMouseListeners()) {
            l.mouseClicked(e);
        }
    }

    @Test
    void doubleClickedEntryIsEditedInPlace() {
        JList list = new JList();
        ListBoundsHelper helper = new ListBoundsHelper(2);
        helper.install(list, new Object[] {"alpha", "beta", "gamma"});
        list.setSize(200, 120);

        click(list, 1, 1);
        assertFalse(helper.isActive());
        click(list, 1, 2);
        assertTrue(helper.isActive());
        assertEquals(list, helper.hostedComponent.getParent());
        assertEquals(list.getCellBounds(1, 1), helper.hostedComponent.getBounds());
        assertEquals("beta", helper.component.getText());

        list.setSize(300, 120);
        for (ComponentListener l : list.getComponentListeners()) {
            l.componentResized(new ComponentEvent(list, ComponentEvent.COMPONENT_RESIZED));
        }
        assertEquals(300, helper.hostedComponent.getWidth());

        helper.component.setText("delta");
        for (FocusListener l : helper.component.getFocusListeners()) {
            l.focusLost(new FocusEvent(helper.component, FocusEvent.FOCUS_LOST));
        }
        assertFalse(helper.isActive());
        assertEquals("delta", list.getModel().getElementAt(1));
        assertEquals("gamma", list.getModel().getElementAt(2));
        assertEquals(1, list.getSelectedIndex());
    }
}
