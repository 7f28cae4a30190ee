package com;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ShapeTrackingTest {
    static class Outlined extends JComponent implements OutlineProvider {
        public Shape getShape() {
            return new Rectangle(0, 0, getWidth(), getHeight());
        }
    }

    @Test
    void shapeFollowsTheCurrentComponent() {
        Outlined outlined = new Outlined();
        outlined.setSize(20, 10);
        ShapeTrackingUI tracking = new ShapeTrackingUI(outlined);
        assertEquals(new Rectangle(0, 0, 20, 10), tracking.getShape());
        tracking.setComponent(new JLabel());
        assertNull(tracking.getShape());
    }
}
