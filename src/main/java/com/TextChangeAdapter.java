/*
 * On each text change, stores the new value in the owner's settings entry, then refreshes the
 * owner.
 */
package com;

import javax.swing.event.DocumentEvent;

class TextChangeAdapter extends DocumentTextListener {

	final SettingsPanel owner;

	TextChangeAdapter(SettingsPanel owner) {
		this.owner = owner;
	}

	public void onTextChanged(String value, DocumentEvent e) {
		owner.entry.setValue(value);
		owner.refresh();
	}

}
