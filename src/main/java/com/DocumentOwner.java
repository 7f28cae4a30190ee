package com;

import javax.swing.event.DocumentEvent;

/** Hears every change of a document it watches through a DocumentListenerAdapter. */
public interface DocumentOwner {
    void documentChanged(DocumentEvent e);
}
