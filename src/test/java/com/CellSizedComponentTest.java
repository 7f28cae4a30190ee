package com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

class CellSizedComponentTest {
    @Test
    void spacerTakesItsSizeAlongItsAxes() {
        JPanel parent = new JPanel();
        CellSizedComponent square = new CellSizedComponent(7);
        CellSizedComponent wide = new CellSizedComponent(5, SwingConstants.HORIZONTAL);
        parent.add(square);
        parent.add(wide);
        assertEquals(new Dimension(7, 7), square.getPreferredSize());
        assertEquals(new Dimension(5, 0), wide.getPreferredSize());
    }
}
