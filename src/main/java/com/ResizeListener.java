/*
 * Forwards each resize of the component to the owner's onResize; moves, shows and hides are
 * ignored.
 */
package com;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter {
	final RefreshingComponentOwner target;

	ResizeListener(RefreshingComponentOwner target) {
		this.target = target;
	}

	@Override
	public void componentResized(ComponentEvent event) {
		target.onResize();
	}
}
