package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class HoverTableTest {
    @Test
    void tableReportsTheHoveredCellToItsRenderer() {
        int[] last = new int[4];
        HoverTable table = new HoverTable(new DefaultTableModel(3, 3));
        table.setHoverRenderer(new ComponentRenderer() {
            public long getStamp() {
                return 0;
            }

            public Rectangle getBounds(JComponent c, Object o, int row, int column, boolean selected) {
                return null;
            }

            public BalloonTip createRenderer(JComponent c, Object o, int row, int column, boolean selected) {
                return null;
            }

            public void repaintRegion(JComponent c, int row0, int column0, int row1, int column1) {
                last[0] = row0;
                last[1] = column0;
                last[2] = row1;
                last[3] = column1;
            }
        });
        table.setSize(300, table.getRowHeight() * 3);
        Rectangle cell = table.getCellRect(2, 1, false);
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_MOVED, 0, 0, cell.x + 2, cell.y + 2, 0, false));
        assertEquals(new Point(1, 2), table.getHoverCell());
        assertArrayEquals(new int[] {-1, -1, 2, 1}, last);
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_EXITED, 0, 0, 0, 0, 0, false));
        assertNull(table.getHoverCell());
        assertArrayEquals(new int[] {2, 1, -1, -1}, last);
    }
}
