package com;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// Triggers the target's action when one of the configured keys is released.
class ShortcutKeyHandler extends KeyAdapter {
	final ExecutorActionTarget target;

	ShortcutKeyHandler(ExecutorActionTarget target) {
        this.target = target;
    }

	@Override
	public void keyReleased(KeyEvent evt) {
		boolean flag = ExecutorActionTarget.isFlagSet();
		boolean b = SettingsHolder.rawSetting13.matches(evt);
		if (!flag) {
			if (b) {
				target.fireAction();
				return;
			}
			b = SettingsHolder.rawSetting103.matches(evt);
		}
		if (!b)
			return;
		target.fireAction();
	}
}
