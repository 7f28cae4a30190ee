package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// Cell renderer of every column of ResultTable5.
class ValueRenderer extends DefaultTableCellRenderer {
}
