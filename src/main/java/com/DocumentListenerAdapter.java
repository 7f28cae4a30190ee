package com;

import javax.swing.event.DocumentEvent;

class DocumentListenerAdapter extends DocumentChangeListener2 {
    final DocumentOwner owner;

	DocumentListenerAdapter(DocumentOwner owner) {
		this.owner = owner;
	}

	public void handleChange(DocumentEvent e) {
		owner.documentChanged(e);
	}

}
