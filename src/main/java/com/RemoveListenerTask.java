package com;

class RemoveListenerTask extends com.Task4 {
        final ControllerState listener;

		RemoveListenerTask(ControllerState listener) {
			this.listener = listener;
		}

		public void onTick() {
			Notifications.popupKeys.remove(listener);
		}
	}
