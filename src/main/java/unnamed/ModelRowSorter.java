package unnamed;

import javax.swing.table.TableRowSorter;

// Row sorter of SortedTable over its RecordTableModel; each column gets a ReflectiveComparator.
class ModelRowSorter extends TableRowSorter {
    final SortedTable table;

    ModelRowSorter(SortedTable table, RecordTableModel model) {
        super(model);
        this.table = table;
    }
}
