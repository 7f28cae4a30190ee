package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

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

    @Test
    void openPanesOfAColumnShareTheSpaceThatClosedOnesLeave() {
        CollapsiblePaneColumn column = new CollapsiblePaneColumn();
        FadingComponent first = new FadingComponent();
        FadingComponent second = new FadingComponent();
        FadingComponent third = new FadingComponent();
        first.setContent(new FixedSizePanel(50, 40));
        second.setContent(new FixedSizePanel(50, 40));
        third.setContent(new FixedSizePanel(50, 40));
        first.setText("first");
        second.setText("second");
        third.setText("third");
        column.addItem(first);
        column.addItem(second);
        column.addItem(third);
        second.setExpanded(false);
        int title = first.getBaseSize().height;

        column.setSize(80, 3 * title + 101);
        column.doLayout();

        assertEquals(new Rectangle(0, 0, 80, title + 50), first.getBounds());
        assertEquals(new Rectangle(0, title + 50, 80, title), second.getBounds());
        assertEquals(new Rectangle(0, 2 * title + 50, 80, title + 51), third.getBounds());
    }

    @Test
    void aRowOfPanesGivesTheFreeWidthLessOnlyTheSideInsets() {
        CollapsiblePaneColumn row = new CollapsiblePaneColumn() {
            @Override
            public int getOrientation() {
                return SwingConstants.HORIZONTAL;
            }
        };
        FadingComponent pane = new FadingComponent();
        pane.setContent(new FixedSizePanel(50, 40));
        row.addItem(pane);
        row.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));

        row.setSize(200, 60);
        row.doLayout();

        assertEquals(new Rectangle(0, 0, 200, 50), pane.getBounds());
    }
}
