/*
 * On an action, maps the table's xrow from view to model order, fetches that row's Item from the
 * model and passes item and model row to the table's selection listener, if one is set.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RowItemActionListener implements ActionListener {

    final AutocompleteTable table;
    final AutocompleteTableModel dispatcher;

    RowItemActionListener(AutocompleteTable table, AutocompleteTableModel disp) {
        this.table = table;



        this.dispatcher = disp;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int row = this.table.xrow;
        row = this.table.convertRowIndexToModel(row);
        Item item = dispatcher.getRow(row, row);


        ItemSelectionListener l = this.table.listener;
        if (l == null) {
            return;
        }
        l.itemSelected(item, row);
    }
}
