/*
 * Samples the screen colour under the mouse pointer for a preview panel. It captures a region
 * around the pointer with the picker's robot, stores the colour of the pixel under the pointer,
 * then repaints the preview and updates the colour label. If the preview is gone by then, the
 * capture is released instead.
 */
package com;

import java.awt.Color;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;

class ScreenColorSampler implements Runnable {
	final PreviewPanel owner;

	ScreenColorSampler(PreviewPanel owner) {
		this.owner = owner;
	}

	public void run() {
		int state = CaptureFlags.current();
		// Samples only when CaptureFlags reports 0 and a preview exists.
		if (state == 0 && PreviewPanel.getPreview(owner) != null) {
			Point location = MouseInfo.getPointerInfo().getLocation();
			// The region starts 4 pixels left of and above the pointer, so pixel (4,4) read below
			// is the one under the pointer: x-4+4 = x.
			PreviewPanel.setCapture(owner, owner.picker.robot.createScreenCapture(new Rectangle(location.x - 4, location.y - 4, getInt(17552, 1645018047148698010L), getInt(26366, 7196767722108816373L))));
			PreviewPanel.setSampledColor(owner, new Color(PreviewPanel.getCapture(owner).getRGB(4, 4)));
			// The preview is checked again after capturing. If it is now null, the image is
			// flushed and the stored capture and colour are cleared.
			if (PreviewPanel.getPreview(owner) != null) {
				PreviewPanel.getPreview(owner).repaint();
				PreviewPanel.getColorLabel(owner).setText(owner.picker.formatColor(PreviewPanel.getSampledColor(owner)));
			} else {
				PreviewPanel.getCapture(owner).flush();
				PreviewPanel.setCapture(owner, null);
				PreviewPanel.setSampledColor(owner, null);
			}
		}

		// Cleared on every path, including when nothing was sampled.
		PreviewPanel.setSampling(owner, false);
	}

	// Decodes an int constant from the packed table and caches it
	private static int getInt(int base, long mask) {
		// Derives a slot index from base and mask. On first use, the slot's table entry is XORed
		// with mask and boxed, and later calls return the cached Integer.
		int index = (int)((mask & 0x7fff) ^ base ^ 0x6d0a);
		if (ScreenColorSampler.cacheTable[index] == null)
			ScreenColorSampler.cacheTable[index] = (int)(ScreenColorSampler.longTable[index] ^ mask);
		return ScreenColorSampler.cacheTable[index];
	}

	private static final long[] longTable;

	private static final Integer[] cacheTable;

	static {
		// Fills longTable from eight-byte big-endian chunks of a string, each XORed with key, and
		// creates the two-slot cache.
		try {
			long key = 170165577975454321L;
			long[] data = new long[2];
			int idx = 0;
			String str = "";
			int end = str.length();
			byte[] arr;
			for (int i = 0; ; i += 8) {
				arr = str.substring(i, i + 8).getBytes("");
				data[idx++] =
						((arr[0] & 0xFFL) << 56) |
						((arr[1] & 0xFFL) << 48) |
						((arr[2] & 0xFFL) << 40) |
						((arr[3] & 0xFFL) << 32) |
						((arr[4] & 0xFFL) << 24) |
						((arr[5] & 0xFFL) << 16) |
						((arr[6] & 0xFFL) << 8) |
						(arr[7] & 0xFFL);
				data[idx - 1] ^= key;
				if (i + 8 >= end)
					break;
			}
			longTable = data;
			cacheTable = new Integer[2];
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Rethrows any throwable unchecked; the generic cast is erased, so a checked exception passes
	 * without being declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
