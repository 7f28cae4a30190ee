package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

// Selects the entry of the popup's list under a pressed mouse button.
class ListClickHandler extends MouseAdapter {
    final FilteredListDialog dialog;

    ListClickHandler(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        int index = dialog.list.locationToIndex(e.getPoint());
        if (index >= 0) {
            dialog.list.setSelectedIndex(index);
        }
    }
}
