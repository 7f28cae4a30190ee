package com;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

// Action bound to a ResizableWindow; enabled only while the window has an anchor.
class BoundAction extends AbstractAction {

	final ResizableWindow owner;
	
	BoundAction(ResizableWindow owner, String name) {
		super(name);
		this.owner = owner;
	}
	@Override
	public void actionPerformed(ActionEvent ae) {
		owner.dismiss(false);
	}
	@Override
	public boolean isEnabled() {
		return ResizableWindow.getAnchor(owner)!=null;
	}
}
