/*
 * On being added to a hierarchy, decides whether to fade the owner in, sometimes moving focus
 * first, then refreshes it; on removal, deactivates it.
 */
package com;

import javax.swing.event.AncestorEvent;

class FadeAncestorListener extends AncestorListenerAdapter {
	final BoundsOwner target;
	FadeAncestorListener(BoundsOwner target) {
		this.target = target;
	}

	@Override
	public void ancestorAdded(AncestorEvent event) {
		String[] strs = BoundsOwner.getLayoutKey();
		boolean fade = target.hidden;
		// With no layout key, a hidden owner hands focus to its focus target or onward, and the
		// animate flag alone then decides the fade.
		if (strs == null) {
			if (fade) {
				if (target.focusTarget != null) {
					target.focusTarget.requestFocusInWindow();
				} else {
					target.transferFocus();
				}
			}
			fade = target.animate;
		}
		if (fade) {
			target.alpha = 0f;
			target.fadeDirection = FadeDirection.fadeIn;
			target.animator.start();
			// With a layout key, the animator still starts but alpha is forced to fully opaque.
			if (strs != null) target.alpha = 1.0F;
		} else {
			target.alpha = 1f;
		}
		target.refresh();
	}

	@Override
	public void ancestorRemoved(AncestorEvent event) {
		target.deactivate();
	}
}
