/*
 * Forwards mouse releases to a FadingComponent: with null flowFlags it calls onRelease directly;
 * otherwise an accepted click calls onClick then onRelease, and a rejected one calls neither.
 */
package com;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Reacts to mouse releases on an associated <code>FadingComponent</code>.
 */
class ReleaseListener extends MouseAdapter {
	
	final FadingComponent owner;
	
	ReleaseListener(FadingComponent owner) {
		this.owner = owner;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		int[] flags = FadingComponent.flowFlags();
		boolean valid = isValidClick(e);
		if (flags != null) {
			if (!valid) {
				return;
			}
			owner.onClick();
		}
		owner.onRelease();
	}

	/**
	 * Accepts a left-button release; when flowFlags is non-null the point must also lie within
	 * WindowUtils.getBounds(owner).
	 */
	private boolean isValidClick(MouseEvent e) {
		int[] flags = FadingComponent.flowFlags();
		boolean valid = SwingUtilities.isLeftMouseButton(e);
		if (flags != null) {
			if (!valid) {
				return false;
			}
			valid = WindowUtils.getBounds(owner).contains(e.getPoint());
		}
		if (flags == null) {
			return valid;
		}
		return valid ? true : false;
	}
	
}
