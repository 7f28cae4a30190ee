package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Notes each edit of the popup's text field and schedules a refresh of the filtered list.
class DocumentWatcher implements DocumentListener {
    final FilteredListDialog dialog;

    DocumentWatcher(FilteredListDialog dialog) {
        this.dialog = dialog;
    }

    void changed() {
        dialog.lastUpdate = System.currentTimeMillis();
        dialog.scheduleRefresh();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        changed();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        changed();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        changed();
    }
}
