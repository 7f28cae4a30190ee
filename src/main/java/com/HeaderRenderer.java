package com;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Default renderer of the header cells of CustomTableHeaderUI: centred text on the gradient that the UI paints.
 */
class HeaderRenderer extends DefaultTableCellRenderer implements UIResource {
    final CustomTableHeaderUI ui;

    HeaderRenderer(CustomTableHeaderUI ui) {
        this.ui = ui;
        setHorizontalAlignment(SwingConstants.CENTER);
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
        setBorder(BorderPainter.createBorder(2, 4, 2, 4));
        return this;
    }
}
