package com;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Base of the header cell renderers that a header UI installs: a transparent label on the background that the UI
 * paints, in the header's font and colour, never drawn selected or focused.
 */
public class TableCellRendererBase extends DefaultTableCellRenderer implements UIResource {
    public TableCellRendererBase() {
        setOpaque(false);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        JTableHeader header = table != null ? table.getTableHeader() : null;
        if (header != null) {
            setFont(header.getFont());
            setForeground(header.getForeground());
        }
        return this;
    }
}
