package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// Cell renderer of StyledTable's columns and of its ReflectiveRecord cells.
class TypeCellRenderer extends DefaultTableCellRenderer {
}
