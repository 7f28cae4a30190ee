package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder4 implements ActionListener {

	final ActionTarget target;

	ActionForwarder4(ActionTarget parent) {
		target = parent;
	}


	public void actionPerformed(ActionEvent e) {
		target.perform();
	}


}
