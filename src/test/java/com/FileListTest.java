package com;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.ListSelectionModel;

import org.junit.jupiter.api.Test;

class FileListTest {
    @Test
    void sortedListShowsFilesByName() {
        File b = new File("/tmp/b"), a = new File("/x/A"), c = new File("/a/c");
        FileList list = new FileList(new File[] { b, c, a });
        list.setSortable(true);
        assertArrayEquals(new Object[] { a, b, c }, new Object[] { list.getValueAt(0), list.getValueAt(1), list.getValueAt(2) });
    }

    @Test
    void rolloverSelectsTheRowUnderTheMouse() {
        FileList list = new FileList(new String[] { "one", "two", "three" });
        list.setSize(100, 100);
        list.setRolloverEnabled(true);
        assertTrue(ListHoverSelector.isInstalled(list));
        Rectangle row = list.getCellBounds(2, 2);
        Point at = new Point(row.x + 1, row.y + 1);
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_MOVED, 0, 0, at.x, at.y, 0, false));
        assertEquals(2, list.getSelectedIndex());
        list.setRolloverEnabled(false);
        assertFalse(ListHoverSelector.isInstalled(list));
    }

    @Test
    void guardedSelectionKeepsTheLastSelectedRows() {
        GuardedSelectionModel model = new GuardedSelectionModel();
        model.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        model.setSelectionInterval(1, 3);
        model.clearSelection();
        model.removeSelectionInterval(1, 3);
        assertTrue(model.isSelectedIndex(1) && model.isSelectedIndex(3), "the whole selection can't be removed");
        model.removeSelectionInterval(2, 3);
        assertEquals(1, model.getMaxSelectionIndex());
    }
}
