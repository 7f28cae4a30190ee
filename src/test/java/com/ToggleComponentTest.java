package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import org.junit.jupiter.api.Test;

class ToggleComponentTest {
    private static void press(ToggleComponent box, int modifiers, int button) {
        MouseEvent e = new MouseEvent(box, MouseEvent.MOUSE_PRESSED, 0, modifiers, 1, 1, 1, false, button);
        for (MouseListener l : box.getMouseListeners()) {
            if (l instanceof PressToggleListener) {
                l.mousePressed(e);
            }
        }
    }

    @Test
    void rightPressTogglesAnEnabledBox() {
        ToggleComponent box = new ToggleComponent("pin");
        press(box, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
        assertFalse(box.isChecked());
        press(box, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3);
        assertTrue(box.isChecked());
        box.setEnabled(false);
        press(box, InputEvent.BUTTON3_DOWN_MASK, MouseEvent.BUTTON3);
        assertTrue(box.isChecked());
    }
}
