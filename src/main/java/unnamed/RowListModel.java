package unnamed;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/** A table model of row objects: each cell holds its row, and the table's renderer shows a part of it per column. */
abstract class RowListModel<T> extends AbstractTableModel {
    final ArrayList<T> rows = new ArrayList<T>();
    private final int columnCount;
    private final Class<T> rowClass;

    RowListModel(int columnCount, Class<T> rowClass) {
        this.columnCount = columnCount;
        this.rowClass = rowClass;
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public Object getValueAt(int row, int column) {
        return rows.get(row);
    }

    @Override
    public Class getColumnClass(int column) {
        return rowClass;
    }
}
