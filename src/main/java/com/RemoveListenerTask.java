/*
 * On a tick, removes the given popup message from Notifications.popupKeys.
 */
package com;

class RemoveListenerTask extends LifecycleAdapter {
        final PopupMessage listener;

		RemoveListenerTask(PopupMessage listener) {
			this.listener = listener;
		}

		public void onTick() {
			Notifications.popupKeys.remove(listener);
		}
	}
