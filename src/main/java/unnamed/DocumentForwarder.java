/*
 * Passes every change to a text field's document (insert, remove or attribute change) to its
 * panel, so the panel's path is re-read from the field after each edit.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentForwarder implements DocumentListener {
    final FileManagerPanel owner;

    DocumentForwarder(FileManagerPanel fileManagerPanel) {
        this.owner = fileManagerPanel;
    }

    public void insertUpdate(DocumentEvent e) {  notifyOwner(); }
    public void removeUpdate(DocumentEvent e) {  notifyOwner(); }
    public void changedUpdate(DocumentEvent e) { notifyOwner(); }

    private void notifyOwner() {
        owner.updatePathFromField();
    }
}
