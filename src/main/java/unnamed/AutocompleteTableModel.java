package unnamed;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

// Table model of the autocomplete popup: one row per Item.
class AutocompleteTableModel extends AbstractTableModel {

    final ArrayList rows = new ArrayList();

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public Object getValueAt(int row, int column) {
        return rows.get(row);
    }

    Item getRow(int row, int column) {
        return (Item) getValueAt(row, column);
    }
}
