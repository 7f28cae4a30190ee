package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter2 extends ComponentAdapter {
	final ResizableWindow owner;

	ResizeAdapter2(ResizableWindow owner) {
		this.owner = owner;
	}

	public void componentResized(ComponentEvent e) {
		ResizableWindow.handleResize(owner);
	}
}
