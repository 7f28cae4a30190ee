/*
 * Connects the delayed balloon painter to a FileList. The cell value, selection state and balloon
 * bounds all come from the list row, and the column is ignored.
 */
package com;

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Выделитель для списка
 *
 */
public abstract class ListCellHighlighter extends AbstractDelayedPainter {
    
    public Rectangle computeBounds(FileList comp, Object value, int row, int col, boolean isSelected) {
        // Row bounds are clipped to the visible area. Example: a row spanning y 100 to 120 with a
        // visible rect up to y 110 gives height 10 at y 100.
        return comp.getCellBounds(row, row).intersection(comp.getVisibleRect());
    }

    protected Object getCellValue(FileList list, int row, int col) {
        return list.getValueAt(row);
    }

    /**
     * Выделена строка или нет
     */
    protected boolean isCellSelected(FileList list, int row, int col) {
        return list.isSelectedIndex(row);
    }

    @Override
    protected boolean isSelected(JComponent comp, int row, int col) {

        // A component that is not a FileList fails this cast with ClassCastException.
        return isCellSelected((FileList) comp, row, col);
    }

    @Override
    protected Object getValue(JComponent comp, int row, int col) {
        return getCellValue((FileList) comp, row, col);
    }

    @Override
    public Rectangle getBounds(JComponent comp, Object value, int row, int col, boolean isSelected) {
        return computeBounds((FileList) comp, value, row, col, isSelected);
    }
}
