package com;

class RemoveListenerTask extends LifecycleAdapter {
        final ControllerState listener;

		RemoveListenerTask(ControllerState listener) {
			this.listener = listener;
		}

		public void onTick() {
			Notifications.popupKeys.remove(listener);
		}
	}
