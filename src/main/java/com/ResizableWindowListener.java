/*
 * Relays each resize event of the watched component to ResizableWindow.handleResize for its owner.
 */
package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizableWindowListener extends ComponentAdapter {
	final ResizableWindow owner;

	ResizableWindowListener(ResizableWindow owner) {
		this.owner = owner;
	}

	public void componentResized(ComponentEvent e) {
		ResizableWindow.handleResize(owner);
	}
}
