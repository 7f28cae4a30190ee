/*
 * Advances a ProgressTracker on each action event and schedules the bar to be redrawn. While the
 * flag is nonzero and the tracker value is below its max, the value is set to a resolved constant
 * and only the bar update runs. Otherwise the limit is set to another constant, the bar is
 * updated, and ThreadUtils.sleep is called with stopCode.
 */
package com;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

class ProgressBarUpdater implements ActionListener {
	final JProgressBar bar;
	final ProgressTracker tracker;

	ProgressBarUpdater(ProgressTracker tracker, JProgressBar bar) {
		this.tracker = tracker;
		this.bar = bar;
	}

	@Override
	public void actionPerformed(ActionEvent p1) {
		int flag = BorderedPanel.getFlag();
		int value = ProgressTracker.getValue(tracker);
		if (flag != 0) {
			if (value < ProgressTracker.getMax(tracker)) {
				ProgressTracker.setValue(tracker, resolveConstant(21520,
						9110738063845259727L));
				updateBar(bar);
				if (flag != 0) {
					return;
				}
			}

			ProgressTracker.setLimit(tracker, resolveConstant(2958,
					898257431738132048L));
		}

		updateBar(bar);
		ThreadUtils.sleep(stopCode);
	}

	/**
	 * With a nonzero flag, an indeterminate bar is skipped. Otherwise a ProgressBarRepainter is
	 * queued with invokeLater only when the bar's value is above its minimum.
	 */
	private void updateBar(JProgressBar bar) {
		int flag = BorderedPanel.getFlag();
		int state = bar.isIndeterminate() ? 1 : 0;
		if (flag != 0) {
			if (state != 0) {
				return;
			}

			state = bar.getValue();
		}

		if (state > bar.getMinimum()) {
			SwingUtilities.invokeLater(new ProgressBarRepainter(this, bar));
		}
	}

	private static final long[] keys;
	private static final Integer[] cache;
	private static final long stopCode;

	// decodes a constant from the key table and caches it
	private static int resolveConstant(int constId, long keyIndex) {
		// The slot index mixes constId with the low 15 bits of keyIndex and a fixed mask. Each
		// slot is decoded once by XOR with the full keyIndex, and later calls reuse the cached
		// Integer.
		int idx = constId ^ (int) (keyIndex & 32767L) ^ 11743;
		if (cache[idx] == null) {
			cache[idx] = (int) (keys[idx] ^ keyIndex);
		}

		return cache[idx];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// Each 8-character chunk of packed becomes one long, its bytes joined most significant
		// first and XORed with key. keyArray and cache each have two slots, which limits the
		// indexes resolveConstant can use.
		long key = 1682504722857885809L;
		long[] keyArray = new long[2];
		int index = 0;

		String packed = "";
		int length = packed.length();
		int offset = 0;
		try {
			do {
				int start = offset;
				offset += 8;
				byte[] bytes = packed.substring(start, offset).getBytes("");
				keyArray[index++] = ((255L & (long) bytes[0]) << 56 | (255L & (long) bytes[1]) << 48
						| (255L & (long) bytes[2]) << 40 | (255L & (long) bytes[3]) << 32
						| (255L & (long) bytes[4]) << 24 | (255L & (long) bytes[5]) << 16
						| (255L & (long) bytes[6]) << 8 | 255L & (long) bytes[7]) ^ key;
			} while (offset < length);
		} catch (Throwable thrown) {
			// Any failure, including a checked encoding exception, is rethrown unchecked.
			throw sneakyThrow(thrown);
		}

		keys = keyArray;
		cache = new Integer[2];
		stopCode = 0x1e3004f23d3211dL ^ 0x1e3004f23d324c1L;
	}
}
