/*
 * Key handler that activates its target's balloon tip on every key event, whatever the key.
 */
package com;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;

class ComponentKeyListener implements KeyHandler {
	final JComponent target;
	
	ComponentKeyListener(JComponent c) {
		this.target = c;
	}

	@Override
	public void onKey(KeyEvent e) {
		BalloonTipManager.activate(target);
	}
}
