package com;

class ValueSyncTask implements Syncable {
	final ValueSpinner spinner;
	final FileTarget owner;

	ValueSyncTask(FileTarget owner, ValueSpinner spinner) {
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
