package unnamed;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a saved connection in the connections table (ConnectionTable): one of its fields per column. */
class ConnectionCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        ColumnValue connection = (ColumnValue) value;
        Object[] fields = { connection.getName(), connection.getType(), connection.getHost(), connection.getPort(),
                connection.getUser() };
        return super.getTableCellRendererComponent(table, fields[table.convertColumnIndexToModel(column)], isSelected,
                hasFocus, row, column);
    }
}
