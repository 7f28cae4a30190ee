package unnamed;

import javax.swing.table.DefaultTableModel;

// Table model of ColumnWidthTable; its rows are put in by its owner.
class RecordModel extends DefaultTableModel {
}
