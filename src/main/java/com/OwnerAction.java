package com;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that delegates to its owner window and is enabled while the owner
 * has a target.
 */
class OwnerAction extends AbstractAction {

	final ResizableWindow owner;

	OwnerAction(final ResizableWindow owner, final String name) {
		super(name);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(final ActionEvent event) {
		owner.runAction();
	}

	@Override
	public boolean isEnabled() {
		// Evaluated on every call rather than stored, so it follows the owner's current target.
		return (ResizableWindow.getTarget(owner) != null);
	}
}
