package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// A click on a row of the popup's table chooses that row's Item.
class RowChoiceMouseHandler extends MouseAdapter {
    final FilteredListDialog dialog;

    RowChoiceMouseHandler(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        AutocompleteTable table = dialog.table;
        int row = table.rowAtPoint(e.getPoint());
        if (row < 0) {
            return;
        }
        table.xrow = row;
        dialog.itemSelected(dialog.tableModel.getRow(table.convertRowIndexToModel(row), 0), row);
    }
}
