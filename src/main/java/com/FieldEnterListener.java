/*
 * Calls perform on the stored ActionTarget for every action event it receives, ignoring the
 * event's details.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FieldEnterListener implements ActionListener {

	final ActionTarget target;

	FieldEnterListener(ActionTarget parent) {
		target = parent;
	}


	public void actionPerformed(ActionEvent e) {
		target.perform();
	}


}
