/*
 * Forwards each document change to its owner's documentChanged method.
 */
package com;

import javax.swing.event.DocumentEvent;

class DocumentListenerAdapter extends DocumentChangeHandler {
    final DocumentOwner owner;

	DocumentListenerAdapter(DocumentOwner owner) {
		this.owner = owner;
	}

	public void handleChange(DocumentEvent e) {
		owner.documentChanged(e);
	}

}
