package com;

class ControllerListener extends LifecycleAdapter {
	final ControllerState owner;

	ControllerListener(ControllerState outer) {
		super();
		owner = outer;
	}

	@Override
	public void onStop() {
		owner.dirty = false;
	}

	@Override
	public void onStart() {
		ControllerState.activate(owner);
	}

	@Override
	public void onTick() {
		ControllerState.syncPanels(owner);
		if (owner.dirty)
			owner.release();
		else
			owner.refresh();
	}
}
