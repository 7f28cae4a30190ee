/*
 * On focus gain, sets the helper's focus target as the window's focus owner, dismisses the popup,
 * stamps the time and clears the pending flag; on loss, defers to the window's handler.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class PanelFocusListener extends FocusAdapter {
	final ResizableWindow owner;

	PanelFocusListener(ResizableWindow owner) {
		this.owner = owner;
	}

	@Override
	public void focusGained(FocusEvent e) {
		ResizableWindow.setFocusOwner(owner, ResizableWindow.getHelper(owner).getFocusTarget());
		ResizableWindow.getPopup(owner).dismiss();
		owner.focusTime = System.currentTimeMillis();
		owner.focusPending = false;
	}

	@Override
	public void focusLost(FocusEvent e) {
		// The popup is dismissed on loss only while TerminalWidget reports a nonzero lock and a
		// popup exists.
		if (TerminalWidget.isLocked() != 0) {
			if (ResizableWindow.getPopup(owner) != null) {
				ResizableWindow.getPopup(owner).dismiss();
			}
		}

		ResizableWindow.handleFocusLost(owner, e.getComponent(), false);
	}
}
