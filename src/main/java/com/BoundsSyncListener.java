/*
 * Keeps a component positioned from a BoundsProvider: each time the watched component is resized
 * or moved, the owner places the component again using the provider's current bounds.
 */
package com;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class BoundsSyncListener extends ComponentAdapter {
	final Component component;
	final BoundsProvider layout;
	final BoundsOwner owner;

	BoundsSyncListener(BoundsOwner owner, Component component, BoundsProvider layout) {
		this.owner = owner;
		this.component = component;
		this.layout = layout;
	}

	@Override
	public void componentResized(ComponentEvent p1) {
		// The cast throws ClassCastException if getBounds yields anything other than a Rectangle.
		owner.placeComponent(component, (Rectangle) layout.getBounds());
	}

	@Override
	public void componentMoved(ComponentEvent p1) {
		owner.placeComponent(component, (Rectangle) layout.getBounds());
	}
}
