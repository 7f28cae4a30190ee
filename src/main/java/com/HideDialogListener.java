package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HideDialogListener implements ActionListener {
	final DialogHost owner;
	private static final long threshold;

	HideDialogListener(DialogHost owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent p1) {
		boolean running = ClockState.isRunning();
		int count = DialogHost.getCount(owner);

		if (running) {
			if (count > 0) {
				DialogHost.setCount(owner, (int) threshold);
				if (running) {
					return;
				}
			}

			DialogHost.reset(owner, 0);
		}

		DialogHost.getTimer(owner).stop();
		DialogHost.hide(owner);
		owner.setVisible(false);
	}

	static {

		threshold = 0xa614d541b5832c02L ^ 0x14a7d48fb5832c0aL;
	}
}
