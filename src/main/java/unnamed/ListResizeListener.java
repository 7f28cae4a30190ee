package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Measures the cells of the popup's list again when the list changes size.
class ListResizeListener extends ComponentAdapter {
    final FilteredListDialog dialog;

    ListResizeListener(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void componentResized(ComponentEvent e) {
        dialog.measureCells();
    }
}
