/*
 * Calls commit on the owning ActionTarget each time the component loses focus, including temporary
 * focus loss.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusLostHandler extends FocusAdapter {
	final ActionTarget owner;

	FocusLostHandler(ActionTarget owner) {
		this.owner = owner;
	}

	@Override
	public void focusLost(FocusEvent event) {
		owner.commit();
	}
}
