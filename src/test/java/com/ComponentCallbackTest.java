package com;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class ComponentCallbackTest {
    @Test
    void closeTakesTheComponentOut() {
        JPanel container = new JPanel();
        JLabel label = new JLabel();
        StateListener callback = new ComponentController(container).attach(label);
        callback.onUpdate();
        assertSame(container, label.getParent());
        callback.onClose();
        assertNull(label.getParent());
    }
}
