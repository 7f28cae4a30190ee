/*
 * On key release, checks the event against two key settings. The first selects the list and the
 * second unselects it. Either one removes the focus listener from the owner's component and moves
 * focus to the list. Nothing happens when the mode is zero, and the second setting is not checked
 * once the first matches.
 */
package com;

import java.awt.event.FocusAdapter;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;

class ListSelectionKeyHandler extends KeyAdapter {
	final FocusAdapter focusListener;
	final JList list;
	final ListBoundsHelper owner;

	ListSelectionKeyHandler(ListBoundsHelper owner, FocusAdapter focusListener, JList list) {
		this.owner = owner;
		this.focusListener = focusListener;
		this.list = list;
	}

	@Override
	public void keyReleased(KeyEvent event) {
		int mode = ListBoundsHelper.getMode();
		boolean matched = SettingsHolder.rawSetting13.matches(event);

		if (mode != 0) {
			if (matched) {
				// The listener is removed before focus moves, so the focus change that
				// requestFocusInWindow causes does not reach it.
				owner.component.removeFocusListener(focusListener);
				owner.select(list);
				list.requestFocusInWindow();
				if (mode != 0) {
					return;
				}
			}

			matched = SettingsHolder.rawSetting81.matches(event);
		}

		if (mode != 0 && matched) {
			owner.component.removeFocusListener(focusListener);
			owner.unselect(list);
			list.requestFocusInWindow();
		}

	}
}
