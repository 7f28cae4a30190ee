package com.telmevio;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeListener;

/**
 * CaretListener for the fields for hue, saturation and brightness.
 */
class HsbFieldListener implements CaretListener {

	final ColorController controller;
	final ChangeListener listener;

	HsbFieldListener(ColorController controller, ChangeListener listener) {
		this.controller = controller;
		this.listener = listener;
	}

	public void caretUpdate(CaretEvent e) {
		final int s = ColorController.flowFlag();
		int hue = ColorController.isUpdating(controller) ? 1 : 0;
		
		if (s != 0) {
			// wenn wir das Feld gerade selber updaten sofort returnen 
			if (hue != 0) {
				return;
			}
			// ansonsten Listeners temporär deaktivieren
			ColorController.model(controller).detach(
				listener);
			try {
				hue = Integer.parseInt(ColorController.hueField(controller).getText());
			} catch (Throwable ex) {
				ColorController.model(controller).attach(
					listener);
				return;
			}
		}
		try {
			// trigger controller to update hsb and rgb tabs with
			// parsed values from the hsb textfields.
			float h = (float) hue / 360;

			int sat =
				Integer.parseInt(ColorController.saturationField(controller).getText());
			float s2 = (float) sat / 100;

			int bri =
				Integer.parseInt(
					ColorController.brightnessField(controller).getText());
			float b = (float) bri / 100;

			ColorController.setColor(controller, new HsbColor(h, s2, b).toColor());
			ColorController.updateFrom(controller, ColorController.syncState(controller), CloseAction.hsbField);
		} catch (Throwable ex) {
			// ungültige Eingaben werden ignoriert
		}
		// den Model Listeners nach dem Update wieder shalten
		ColorController.model(controller).attach(
			listener);
	}

}
