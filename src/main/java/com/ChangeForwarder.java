/*
 * Relays each Swing change event to ChangeTarget.fireChanged for the fixed target, ignoring the
 * event's contents.
 */
package com;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ChangeForwarder implements ChangeListener {
public void stateChanged(ChangeEvent e) {
		ChangeTarget.fireChanged(target);
	}

	final ChangeTarget target;

	ChangeForwarder(ChangeTarget parent) {
		target = parent;
	}
}
