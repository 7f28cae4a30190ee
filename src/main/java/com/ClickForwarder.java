/*
 * Calls activate on the owning ViewHost's current target whenever any action event arrives.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickForwarder implements ActionListener {

	final ViewHost owner;
	
	ClickForwarder(ViewHost owner) {
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		owner.target.activate();
	}
}
