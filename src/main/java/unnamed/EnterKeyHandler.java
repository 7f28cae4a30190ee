package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// Keys of the popup's text field: up and down move the selection, Enter chooses the selected Item
// (from the list in list mode, else from the table), any other key goes to the popup's key handler.
class EnterKeyHandler extends KeyAdapter {
    final FilteredListDialog dialog;
    final boolean listMode;

    EnterKeyHandler(FilteredListDialog dialog, boolean listMode) {
        this.dialog = dialog;
        this.listMode = listMode;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_UP:
                dialog.selectPrevious();
                e.consume();
                return;
            case KeyEvent.VK_DOWN:
                dialog.selectNext();
                e.consume();
                return;
            case KeyEvent.VK_ENTER:
                if (dialog.isVisible()) {
                    e.consume();
                    if (listMode) {
                        int index = dialog.list.getSelectedIndex();
                        if (index >= 0) {
                            dialog.itemSelected(dialog.model.getItemAt(index), index);
                        }
                    } else {
                        int row = dialog.table.getSelectedRow();
                        if (row >= 0) {
                            dialog.itemSelected(dialog.tableModel.getRow(dialog.table.convertRowIndexToModel(row), 0), row);
                        }
                    }
                    return;
                }
                break;
            default:
                break;
        }
        dialog.handleKey(e);
    }
}
