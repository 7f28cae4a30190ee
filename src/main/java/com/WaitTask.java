/*
 * Runs one timed cycle for slot index of an ActionTicker. It waits, then fires action events once,
 * or repeatedly while shouldFire allows, and sleeps for the delay between events. It writes
 * startTime, endTime and cycleCount on the ticker, so other code can follow its progress.
 */
package com;

class WaitTask
		implements Runnable {

	final int index;

	final ActionTicker ticker;

	WaitTask(ActionTicker pTicker, int pIndex) {
		ticker = pTicker;
		index = pIndex;
	}

	@Override
	public void run() {
		// Marks the slot busy; clearFlag at the end releases it after a normal finish or an
		// interrupt.
		ticker.setFlag(index, true);
		try {
			// the first wait uses the period if it is set, otherwise the delay
			long l = ticker.getPeriod() < 0L ? ticker.getDelay() : ticker.getPeriod();
			if(l > 0L) {
				// startTime and endTime record when the current wait began and how long it lasts.
				ticker.startTime = System.currentTimeMillis();
				ticker.endTime = l;
				Thread.sleep(l);
			}
			// A cycle count of -1 asks whether anything should fire at all before counting starts.
			if(ticker.shouldFire(-1, index)) {
				ticker.cycleCount = 0;
				if(ticker.repeating) {
					while(ticker.shouldFire(ticker.cycleCount, index)) {
						ticker.fireActionEvent(index);
						ticker.cycleCount++;
						// Checked before sleeping, so no delay follows the last event.
						if(!ticker.shouldFire(ticker.cycleCount, index)) {
							break;
						}
						if(ticker.getDelay() > 0L) {
							long lNext = ticker.getDelay();
							ticker.startTime = System.currentTimeMillis();
							ticker.endTime = lNext;
							Thread.sleep(lNext);
						}
					}
				} else {
					ticker.fireActionEvent(index);
					ticker.cycleCount++;
				}
			}
		}
		catch (InterruptedException interruptedexception) {
			// interrupted while waiting: stop ticking
		}
		ticker.clearFlag(index);
	}
}
