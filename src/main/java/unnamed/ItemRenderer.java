package unnamed;

import javax.swing.DefaultListCellRenderer;

// Cell renderer of the autocomplete popup's list.
class ItemRenderer extends DefaultListCellRenderer {
}
