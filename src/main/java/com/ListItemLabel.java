/*
 * A label that reads its text live from the tab container holding it. getText finds the label's
 * own tab index and returns that tab's title, or null when the label is not a tab component.
 */
package com;

import javax.swing.JLabel;

class ListItemLabel extends JLabel {
	final ValueLabelPanel owner;

	ListItemLabel(ValueLabelPanel owner) {
		this.owner = owner;
	}

	@Override
	public String getText() {
		if (owner == null) {
			return null; // JLabel's constructor asks before the owner is set
		}
		String[] names = PanelHandler.getNames();

		TabContainer handler = PanelHandler.getHandler(owner.model);
		// When getNames is non-null, a missing handler returns null rather than failing in
		// indexOfTabComponent.
		if (names != null) {
			if (handler == null) {
				return null;
			}

			handler = PanelHandler.getHandler(owner.model);
		}

		int idx = handler.indexOfTabComponent(owner);
		return idx != -1 ? PanelHandler.getHandler(owner.model).getTitle(idx) : null;
	}
}
