/*
 * Table model that takes each column's class from the value in its first row, so an empty table or
 * a null in row 0 throws on lookup.
 */
package unnamed;

import javax.swing.table.DefaultTableModel;

class ValueTableModel extends DefaultTableModel {

    ValueTableModel(Object[][] objArr, Object[] objArr2) {
        super(objArr, objArr2);
    }

    @Override
    public Class getColumnClass(int i) {
        return getValueAt(0, i).getClass();
    }
}
