package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// A click on an entry of the popup's list chooses its Item.
class ListMouseHandler extends MouseAdapter {
    final FilteredListDialog dialog;

    ListMouseHandler(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int index = dialog.list.locationToIndex(e.getPoint());
        if (index >= 0 && index < dialog.model.getSize()) {
            dialog.itemSelected(dialog.model.getItemAt(index), index);
        }
    }
}
