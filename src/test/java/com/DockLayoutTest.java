package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class DockLayoutTest {

    @Test
    void barsGoAlongTheEdgesAndTheCenterTakesTheRest() {
        JPanel panel = new JPanel(new DockLayout());
        FixedSizePanel leading = new FixedSizePanel(40, 20);
        FixedSizePanel trailing = new FixedSizePanel(30, 20);
        FixedSizePanel side = new FixedSizePanel(25, 50);
        FixedSizePanel center = new FixedSizePanel(10, 10);
        panel.add(leading, LayoutState.TOP);
        panel.add(trailing, LayoutState.TOP_TRAILING);
        panel.add(side, LayoutState.LEFT);
        panel.add(center, LayoutState.CENTER);

        panel.setSize(300, 200);
        panel.doLayout();

        assertEquals(new Rectangle(28, 1, 40, 20), leading.getBounds());
        assertEquals(new Rectangle(269, 1, 30, 20), trailing.getBounds());
        assertEquals(new Rectangle(1, 23, 25, 50), side.getBounds());
        assertEquals(new Rectangle(27, 22, 273, 178), center.getBounds());
    }

    @Test
    void trailingGroupFollowsTheLeadingOneWhenTheBarDoesNotFit() {
        JPanel panel = new JPanel(new DockLayout());
        FixedSizePanel leading = new FixedSizePanel(40, 20);
        FixedSizePanel trailing = new FixedSizePanel(30, 20);
        panel.add(leading, LayoutState.BOTTOM);
        panel.add(trailing, LayoutState.BOTTOM_TRAILING);

        panel.setSize(60, 100);
        panel.doLayout();

        assertEquals(new Rectangle(1, 79, 40, 20), leading.getBounds());
        assertEquals(new Rectangle(60, 79, 30, 20), trailing.getBounds());
    }
}
