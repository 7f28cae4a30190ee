package unnamed;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

// Keeps the popup's row pane scrolled to the same place as its list.
class ScrollSyncListener implements AdjustmentListener {
    final FilteredListDialog dialog;
    final ColumnSizer sizer;

    ScrollSyncListener(FilteredListDialog dialog, ColumnSizer sizer) {
        this.dialog = dialog;
        this.sizer = sizer;
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent e) {
        if (dialog.rowScroll != null) {
            dialog.rowScroll.getVerticalScrollBar().setValue(e.getValue());
        }
    }
}
