/*
 * Whenever an ancestor of the watched component moves, asks the provider for fresh bounds and
 * passes them, with the component, to the owner.
 */
package com;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.event.AncestorEvent;

class BoundsAncestorListener extends AncestorListenerAdapter {
	final BoundsOwner owner;
	final Component component;
	final BoundsProvider handler;
	
	BoundsAncestorListener(BoundsOwner owner, Component c, BoundsProvider holder) {
		this.owner = owner;
		this.component = c;
		this.handler = holder;
	}

	@Override
	public void ancestorMoved(AncestorEvent event) {
		// The cast fails with ClassCastException if the provider returns anything other than a
		// Rectangle.
		owner.updateBounds(component, (Rectangle) handler.getBounds());
	}
}
