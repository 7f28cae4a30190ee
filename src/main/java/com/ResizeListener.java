package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter {
	final Owner target;

	ResizeListener(Owner target) {
		this.target = target;
	}

	@Override
	public void componentResized(ComponentEvent event) {
		target.onResize();
	}
}
