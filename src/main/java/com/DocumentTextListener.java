/*
 * Turns document change events into a text callback: handleChange reads the text with
 * getDocumentText and passes it, together with the event, to the subclass's onTextChanged.
 */
package com;

import javax.swing.event.DocumentEvent;

public abstract class DocumentTextListener extends DocumentChangeHandler {

    @Override
    public void handleChange(DocumentEvent documentEvent) {
        onTextChanged(getDocumentText(documentEvent), documentEvent);
    }

    public abstract void onTextChanged(String text, DocumentEvent documentEvent);
}
