package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JList;

// Selects the current list entry when the configured key is released.
class ListKeyNavigator extends KeyAdapter {
	final JList list;
    final ListBoundsHelper owner;

	ListKeyNavigator(ListBoundsHelper owner, JList list) {
        this.owner = owner;
        this.list = list;
    }

	@Override
	public void keyReleased(KeyEvent evt) {
		if (SettingsHolder.rawSetting15.matches(evt))
			owner.selectIndex(list, list.getSelectedIndex());
	}
}
