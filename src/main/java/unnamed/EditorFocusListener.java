package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Ends the rename of a tree row, keeping the typed name, when its field loses the focus. */
class EditorFocusListener extends FocusAdapter {
    final RenamingTreeCellEditor editor;

    EditorFocusListener(RenamingTreeCellEditor editor) {
        this.editor = editor;
    }

    @Override
    public void focusLost(FocusEvent event) {
        editor.stopCellEditing();
    }
}
