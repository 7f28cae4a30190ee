package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// Default cell renderer of ColumnWidthTable.
class DefaultCellRenderer extends DefaultTableCellRenderer {
}
