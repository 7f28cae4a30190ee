/*
 * Detaches the balloon tip from the watched component once it leaves its ancestor hierarchy; the
 * stored owner is not read here.
 */
package com;

import javax.swing.JComponent;
import javax.swing.event.AncestorEvent;

class AncestorRemovedListener extends AncestorListenerAdapter {
	final FileBrowser owner;
	final JComponent component;

	AncestorRemovedListener(FileBrowser owner, JComponent component) {
		this.owner = owner;
		this.component = component;
	}

	@Override
	public void ancestorRemoved(AncestorEvent event) {
		BalloonTipManager.detach(component);
	}
}
