package com.telmevio;

import com.ColorUtils;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeListener;

/**
 * CaretListener for the hex field.
 */
class HexFieldListener implements CaretListener {

	final ColorController controller;
	final ChangeListener listener;

	HexFieldListener(ColorController controller, ChangeListener listener) {
		this.controller = controller;
		this.listener = listener;
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		final int s = ColorController.flowGuard();

		if (s == 0) {
			if (ColorController.isUpdating(controller)) {
				return;
			}
			// deactivate listeners while processing input
			ColorController.model(
				controller).detach(
				listener);
			try {
				ColorController.setColor(controller, ColorUtils.fromHex(ColorController.hexField(
							controller).getText()));
			} catch (Throwable ex) {
				// reactivate listeners, the input could not be parsed
				ColorController.model(
					controller).attach(
					listener);
				return;
			}
		}
		try {
			ColorController.updateFrom(
				controller,
				ColorController.syncState(
					controller),
				CloseAction.hexField);
		} catch (Throwable ex) {
			// failed updates are ignored
		}
		// reactivate listeners after processing input
		ColorController.model(
			controller).attach(
			listener);
	}

}
