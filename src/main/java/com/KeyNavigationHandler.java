/*
 * Moves an owner's selection back one item when an enabled back key is pressed, wrapping from the
 * first item to the last.
 */
package com;

import java.awt.event.KeyEvent;

class KeyNavigationHandler implements KeyHandler {
        final KeyNavigator owner;

		KeyNavigationHandler(KeyNavigator owner) {
			this.owner = owner;
		}

		public void onKey(KeyEvent e) {
			int[] flags = FlowState.current();
			if (flags == null) {
				// Without flow flags, the selection is set directly: index 0 if the primary key is
				// enabled, otherwise -1.
				owner.setSelectedIndex((KeyNavigator.isPrimaryEnabled(owner) ? 1 : 0) - 1);
				return;
			}
			int index;
			// Both enabled keys cause the same step; any other key is ignored.
			if (KeyNavigator.isPrimaryEnabled(owner) && SettingsHolder.primaryBackKey.matches(e)) {
				index = owner.getSelectedIndex();
			} else if (KeyNavigator.isSecondaryEnabled(owner) && SettingsHolder.secondaryBackKey.matches(e)) {
				index = owner.getSelectedIndex();
			} else {
				return;
			}

			// With nothing selected (-1), going back selects the last item.
			if (index == -1) {
				owner.setSelectedIndex(owner.getItemCount() - 1);
				return;
			}

			// Step back, wrapping around to the last item
			owner.setSelectedIndex(index > 0? index - 1 : owner.getItemCount() - 1);
		}
	}
