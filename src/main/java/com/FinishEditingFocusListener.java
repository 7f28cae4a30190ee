/*
 * Finishes editing on a DateTextField with finishEditing(true) on each focus loss, except when
 * DateTextField.getFlags() is null and focus goes into the field's popup.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FinishEditingFocusListener extends FocusAdapter {
	final DateTextField target;

	FinishEditingFocusListener(DateTextField target) {
		this.target = target;
	}

	@Override
	public void focusLost(FocusEvent e) {
		String[] flags = DateTextField.getFlags();
		// Focus moving into the popup does not finish editing
		if ((flags == null) && (LayoutHelpers.containsComponent(target.popup, e.getOppositeComponent()))) {
			return;
		}
		target.finishEditing(true);
	}
}
