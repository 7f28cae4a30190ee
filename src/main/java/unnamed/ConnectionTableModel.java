package unnamed;

import java.util.List;

/** The saved database connections as the rows of ConnectionTable: name, database type, host, port and user. */
class ConnectionTableModel extends RowListModel<ColumnValue> {

    ConnectionTableModel() {
        super(5, ColumnValue.class);
    }

    void setRows(List<ColumnValue> connections) {
        rows.clear();
        rows.addAll(connections);
        fireTableDataChanged();
    }

    ColumnValue getRow(int row) {
        return rows.get(row);
    }

    int indexOf(String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
