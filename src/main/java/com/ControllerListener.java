/*
 * Lifecycle callbacks drive a PopupMessage: start activates it, stop clears its dirty flag, and
 * each tick syncs panels, then releases it if dirty or else refreshes it.
 */
package com;

class ControllerListener extends LifecycleAdapter {
	final PopupMessage owner;

	ControllerListener(PopupMessage outer) {
		super();
		owner = outer;
	}

	@Override
	public void onStop() {
		owner.dirty = false;
	}

	@Override
	public void onStart() {
		PopupMessage.activate(owner);
	}

	@Override
	public void onTick() {
		PopupMessage.syncPanels(owner);
		if (owner.dirty)
			owner.release();
		else
			owner.refresh();
	}
}
