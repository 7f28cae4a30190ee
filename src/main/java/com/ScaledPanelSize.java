/*
 * Preferred size follows a FadingComponent owner: along one axis it matches the owner's content
 * plus insets, and along the other it shrinks by the owner's scale when below one.
 */
package com;

import java.awt.Dimension;
import java.awt.Insets;

class ScaledPanelSize extends BasePanel {

	@Override
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		// Directions 1 and 3 take width from the content and scale height; other directions swap
		// the axes, e.g. a width of 200 at scale 0.5 becomes 100.
		if (owner.direction == 1 || owner.direction == 3) {
			if (owner.content != null) {
				Insets insets = getInsets();
				d.width = insets.left + owner.content.getPreferredSize().width + insets.right;

			}

			if (owner.scale < 1) {
				d.height = Math.round(d.height * owner.scale);
			}

		} else {

			if (owner.content != null) {
				Insets insets = getInsets();
				d.height = insets.top + owner.content.getPreferredSize().height + insets.bottom;

			}
			if (owner.scale < 1) {
				d.width = Math.round(d.width * owner.scale);
			}
		}

		return d;
	}

	final FadingComponent owner;

	ScaledPanelSize(FadingComponent owner) {
		this.owner = owner;
	}

}
