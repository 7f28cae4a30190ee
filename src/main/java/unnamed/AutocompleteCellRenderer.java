package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// Cell renderer of the autocomplete popup's table.
class AutocompleteCellRenderer extends DefaultTableCellRenderer {
}
