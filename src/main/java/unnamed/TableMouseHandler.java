package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A double click on a row of the connections table opens that connection in the connection editor. */
class TableMouseHandler extends MouseAdapter {
    final ConnectionTable table;
    final ConnectionTableModel model;
    final ConnectionsPage controller;

    TableMouseHandler(ConnectionTable table, ConnectionTableModel model, ConnectionsPage controller) {
        this.table = table;
        this.model = model;
        this.controller = controller;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        int row = table.rowAtPoint(event.getPoint());
        if (event.getClickCount() == 2 && row != -1) {
            new ConnectionDialog(controller, model.getRow(table.convertRowIndexToModel(row)), true);
        }
    }
}
