package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class HoverButtonTest {

    private static void send(HoverButton button, int id, int x, int modifiers, int buttonNumber) {
        MouseEvent event = new MouseEvent(button, id, 0L, modifiers, x, 5, 1, false, buttonNumber);
        for (java.awt.event.MouseListener listener : button.getMouseListeners()) {
            if (id == MouseEvent.MOUSE_PRESSED) {
                listener.mousePressed(event);
            } else {
                listener.mouseReleased(event);
            }
        }
    }

    @Test
    void leftReleaseInsideFiresTheActionOnce() {
        HoverButton button = new HoverButton();
        button.setSize(40, 20);
        int[] fired = new int[1];
        button.addActionListener(e -> fired[0]++);

        send(button, MouseEvent.MOUSE_PRESSED, 10, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
        assertEquals(0, fired[0]);
        send(button, MouseEvent.MOUSE_RELEASED, 10, 0, MouseEvent.BUTTON1);
        assertEquals(1, fired[0]);

        send(button, MouseEvent.MOUSE_RELEASED, 60, 0, MouseEvent.BUTTON1);
        send(button, MouseEvent.MOUSE_RELEASED, 10, 0, MouseEvent.BUTTON3);
        button.setEnabled(false);
        send(button, MouseEvent.MOUSE_RELEASED, 10, 0, MouseEvent.BUTTON1);
        assertEquals(1, fired[0]);
    }

    @Test
    void triggerOnPressFiresAtThePress() {
        HoverButton button = new HoverButton();
        button.setSize(40, 20);
        button.triggerOnPress = true;
        int[] fired = new int[1];
        button.addActionListener(e -> fired[0]++);

        send(button, MouseEvent.MOUSE_PRESSED, 10, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
        send(button, MouseEvent.MOUSE_RELEASED, 10, 0, MouseEvent.BUTTON1);
        assertEquals(1, fired[0]);
    }
}
