package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

// Cell renderer of KeyIdentityTable's ProfileKey cells; what it shows of a key is read through StringDecoder keys.
class RowCellRenderer extends DefaultTableCellRenderer {
}
