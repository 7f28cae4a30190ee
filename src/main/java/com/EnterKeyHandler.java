/*
 * Watches key presses in a PathField's text field. A matching key either confirms the choice, when
 * the text is blank with no file or equals the current path, or puts the current path back into
 * the field.
 */
package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JWindow;

/**
 * Key listener for the text field of a {@link PathField}.
 */
class EnterKeyHandler extends KeyAdapter {
	final PathField owner;
	EnterKeyHandler(PathField owner){
		this.owner = owner;
	}
	@Override
	public void keyPressed(KeyEvent e) {
		String _ky = PathField.getMode();
		final JWindow d = owner.popup;
		boolean isTrigger;
		// With no mode set, the trigger is simply whether the popup is showing.
		if (_ky == null) {
			isTrigger = d.isVisible();
		} else if (d == null) {
			// No popup exists, so only the key binding decides.
			isTrigger = SettingsHolder.rawSetting81.matches(e);
		} else {
			// An open popup keeps the key for itself
			if (d.isVisible()) {
				return;
			}
			isTrigger = SettingsHolder.rawSetting81.matches(e);
		}
		if (isTrigger) {
            // Example: with a file chosen and the text equal to its path, the key calls choose and
            // moves focus on; with any other text the path is written back instead.
            if (_ky != null && (owner.file == null
            	? owner.field.getText().trim().equals("")
            	: owner.getPath().equals(owner.field.getText())
            )) {
                owner.choose();
                owner.transferFocus();
                return;
            }
            owner.field.setText(owner.getPath());
		}
	}
}
