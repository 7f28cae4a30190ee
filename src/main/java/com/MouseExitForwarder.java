/*
 * Passes mouse-exit events to the MouseContext given at construction; other events use
 * MouseAdapter's empty defaults.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseExitForwarder extends MouseAdapter {
	final MouseContext target;

	MouseExitForwarder(MouseContext context) {
		this.target = context;
	}

	@Override
	public void mouseExited(MouseEvent event) {
		target.handle(event);
	}
}
