/*
 * Copies the owner model's value into the spinner without echoing it back. The owner's change
 * listener is removed, the value is set, and then the listener is added again.
 */
package com;

import javax.swing.JSpinner;

class ValueSyncTask implements Syncable {
	final JSpinner spinner;
	final FileTarget owner;

	ValueSyncTask(FileTarget owner, JSpinner spinner) {
		this.owner = owner;
		this.spinner = spinner;
	}

	@Override
	public void syncValue() {
		spinner.removeChangeListener(FileTarget.getListener(owner));
		spinner.setValue(FileTarget.getModel(owner).getValue());
		spinner.addChangeListener(FileTarget.getListener(owner));
	}
}
