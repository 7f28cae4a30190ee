/*
 * Action handler that dismisses a LoadingLayer. While the guard reports running and the counter is
 * positive, it only sets the counter to threshold and returns. Otherwise it calls reset with 0
 * when running, then stops the layer's timer, hides it and makes it invisible.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideDialogListener implements ActionListener {
	final LoadingLayer owner;
	private static final long threshold;

	HideDialogListener(LoadingLayer owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		boolean running = LoadingLayerGuards.isRunning();
		int count = LoadingLayer.getCount(owner);

		if (running) {
			// An early return leaves the timer running and the layer visible.
			if (count > 0) {
				LoadingLayer.setCount(owner, (int) threshold);
				if (running) {
					return;
				}
			}

			LoadingLayer.reset(owner, 0);
		}

		LoadingLayer.getTimer(owner).stop();
		LoadingLayer.hide(owner);
		owner.setVisible(false);
	}

	static {

		threshold = 0xa614d541b5832c02L ^ 0x14a7d48fb5832c0aL;
	}
}
