/*
 * Reacts to a date change by redrawing the DateTextField text, flagging it modified, and
 * requesting focus for it.
 */
package com;

import java.util.Date;

class DateListenerAdapter implements DateListener {
	final DateTextField target;

	DateListenerAdapter(DateTextField target) {
		this.target = target;
	}

	@Override
	public void onDateChanged(Date changed) {
		target.refreshText();
		target.setModified(true);
		target.requestFocusInWindow();
	}
}
