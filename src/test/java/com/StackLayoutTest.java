package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class StackLayoutTest {

    @Test
    void spacedPanelStacksItsComponentsInsideThePadding() {
        FixedSizePanel small = new FixedSizePanel(40, 10);
        FixedSizePanel large = new FixedSizePanel(60, 20);
        SpacedPanel panel = new SpacedPanel(5, true, new Component[] {small, large});
        panel.setBorderInsets(2, 3, 4, 5);

        assertEquals(new Dimension(3 + 60 + 5, 2 + 10 + 5 + 20 + 4), panel.getPreferredSize());

        panel.setSize(100, 80);
        panel.doLayout();
        assertEquals(new Rectangle(3, 2, 92, 10), small.getBounds());
        assertEquals(new Rectangle(3, 17, 92, 20), large.getBounds());
    }
}
