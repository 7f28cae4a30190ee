package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class LayoutsTest {

    private static JComponent box(int width, int height) {
        JComponent c = new JComponent() {
        };
        c.setPreferredSize(new Dimension(width, height));
        c.setMinimumSize(new Dimension(width, height));
        return c;
    }

    private static JPanel panel(java.awt.LayoutManager layout, int width, int height, JComponent... children) {
        JPanel panel = new JPanel(layout);
        for (JComponent child : children) {
            panel.add(child);
        }
        panel.setSize(width, height);
        layout.layoutContainer(panel);
        return panel;
    }

    @Test
    void offsetStackLayoutStacksRowsAndShiftsOffsetOnes() {
        OffsetStackLayout layout = new OffsetStackLayout();
        JComponent first = box(30, 10);
        JComponent second = box(40, 20);
        JPanel p = new JPanel(layout);
        p.add(first);
        p.add(second);
        layout.setOffset(second, 5);
        p.setSize(100, 100);
        layout.layoutContainer(p);
        assertEquals(new Rectangle(0, 0, 100, 10), first.getBounds());
        assertEquals(new Rectangle(0, 15, 100, 20), second.getBounds());
        assertEquals(new Dimension(40, 30), layout.preferredLayoutSize(p));
        p.remove(first);
        assertEquals(0, layout.indexOfComponent(second));
    }

    @Test
    void horizontalSpreadLayoutOverlapsNeighboursByTheGapAndFitsThemToTheWidth() {
        JComponent first = box(30, 10);
        JComponent second = box(40, 20);
        HorizontalSpreadLayout layout = new HorizontalSpreadLayout(5);
        JPanel p = panel(layout, 65, 50, first, second);
        assertEquals(new Dimension(65, 20), layout.preferredLayoutSize(p));
        assertEquals(new Rectangle(0, 0, 30, 50), first.getBounds());
        assertEquals(new Rectangle(25, 0, 40, 50), second.getBounds());
        // twice the preferred width doubles each width; less than it gives the minimum widths
        p.setSize(130, 50);
        layout.layoutContainer(p);
        assertEquals(new Rectangle(0, 0, 60, 50), first.getBounds());
        assertEquals(new Rectangle(55, 0, 80, 50), second.getBounds());
        first.setMinimumSize(new Dimension(20, 10));
        p.setSize(40, 50);
        layout.layoutContainer(p);
        assertEquals(new Rectangle(0, 0, 20, 50), first.getBounds());
    }

    @Test
    void verticalStackLayoutCentresOrExpandsTheStack() {
        JComponent first = box(30, 10);
        JComponent second = box(40, 20);
        panel(new VerticalStackLayout(1, 0, 2, false, false), 100, 100, first, second);
        assertEquals(new Rectangle(0, 34, 30, 10), first.getBounds());
        assertEquals(new Rectangle(0, 46, 40, 20), second.getBounds());

        panel(new VerticalStackLayout(0, 0, 2, true, true), 100, 100, first, second);
        assertEquals(new Rectangle(0, 0, 100, 10), first.getBounds());
        assertEquals(new Rectangle(0, 12, 100, 88), second.getBounds());
    }

    @Test
    void alignmentLayoutAlignsInBothOrientations() {
        JComponent first = box(30, 10);
        JComponent second = box(40, 20);
        panel(new AlignmentLayout(0, 1, 5), 100, 60, first, second);
        assertEquals(new Rectangle(35, 0, 30, 10), first.getBounds());
        assertEquals(new Rectangle(30, 15, 40, 20), second.getBounds());

        panel(new AlignmentLayout(1, 4, 5), 100, 60, first, second);
        assertEquals(new Rectangle(0, 50, 30, 10), first.getBounds());
        assertEquals(new Rectangle(35, 40, 40, 20), second.getBounds());

        JPanel inset = new JPanel(new AlignmentLayout(0, 1, 5));
        inset.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
        assertEquals(new Dimension(10, 0), inset.getPreferredSize());
        inset.add(first);
        inset.setSize(100, 60);
        inset.doLayout();
        assertEquals(new Rectangle(40, 0, 30, 10), first.getBounds());
    }

    @Test
    void uniformCardLayoutIsSizedByTheShownCard() {
        UniformCardLayout layout = new UniformCardLayout();
        JPanel p = new JPanel(layout);
        p.add(box(30, 60), "a");
        p.add(box(40, 50), "b");
        assertEquals(new Dimension(30, 60), layout.preferredLayoutSize(p));
        layout.show(p, "b");
        assertEquals(new Dimension(40, 50), layout.preferredLayoutSize(p));
        assertEquals(new Dimension(40, 50), layout.minimumLayoutSize(p));
    }

    @Test
    void circleLayoutPlacesComponentsAroundTheCircle() {
        RadialContainer radial = new RadialContainer(RadialMode.hover, 50);
        JComponent[] items = {box(10, 10), box(10, 10), box(10, 10), box(10, 10)};
        for (JComponent item : items) {
            radial.add(item);
        }
        assertEquals(new Dimension(100, 100), radial.getPreferredSize());
        radial.setSize(100, 100);
        radial.doLayout();
        assertEquals(new Rectangle(45, 0, 10, 10), items[0].getBounds());
        assertEquals(new Rectangle(90, 45, 10, 10), items[1].getBounds());
        assertEquals(new Rectangle(45, 90, 10, 10), items[2].getBounds());

        radial.setMode(RadialMode.topToBottom);
        radial.setProgress(1f);
        assertEquals(RadialMode.topToBottom, radial.getMode());
        assertEquals(new Dimension(10, 40), radial.getPreferredSize());
        radial.doLayout();
        assertEquals(new Rectangle(0, 30, 10, 10), items[3].getBounds());
    }
}
