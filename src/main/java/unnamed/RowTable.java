package unnamed;

import javax.swing.JTable;

/**
 * Table of monitor records: DataTableCellRenderer draws its cells and ColumnRowSorter sorts it. Its sort
 * columns are read only through StringDecoder keys; its static reader is a guard holder whose false keeps
 * the sorter on its working path.
 */
class RowTable extends JTable {

    RowTable(WrappedModel model) {
        super(model);
        setDefaultRenderer(DataRecord.class, new DataTableCellRenderer());
        setRowSorter(new ColumnRowSorter(this, model));
    }

    static boolean isReversed() {
        return false;
    }
}
