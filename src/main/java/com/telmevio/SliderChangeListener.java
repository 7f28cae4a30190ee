/*
 * Forwards each slider change to the controller's model, passing the slider's current value to
 * detach on every stateChanged event.
 */
package com.telmevio;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * ChangeListener for the slider.
 */
class SliderChangeListener implements ChangeListener {

	final ColorController controller;

	SliderChangeListener(ColorController colorcontroller) {
		controller = colorcontroller;
	}

	public void stateChanged(ChangeEvent e) {
		ColorController.model(
			controller).detach(
			ColorController.slider(controller).getValue());
	}

}
