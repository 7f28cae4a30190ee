/*
 * Reacts to table-model changes only when the changed column is index 2, reading that column's
 * name and the changed cell as a Boolean.
 */
package unnamed;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class CheckboxColumnListener implements TableModelListener {
    final TableEditor editor;

    public CheckboxColumnListener(TableEditor editor) {
        this.editor = editor;
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        // Only the first changed row is read; all-column events carry column -1 and so never pass
        // the check.
        int row = e.getFirstRow();
        int column = e.getColumn();
        if (column == 2) {
            TableModel model = (TableModel) e.getSource();
            Object columnName = model.getColumnName(column);
            Boolean checked = (Boolean) model.getValueAt(row, column);
            if (checked) {
            }
        }
    }
}
