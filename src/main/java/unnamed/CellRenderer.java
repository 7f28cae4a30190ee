package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// Cell renderer of every column of SortedTable.
class CellRenderer extends DefaultTableCellRenderer {
}
