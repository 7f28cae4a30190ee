package com;

import java.awt.Color;
import java.awt.Stroke;
import java.io.UnsupportedEncodingException;

public final class GridStyle {
	static {
		try {
			long key = 2936010967133830468L; long[] values = new long[4]; int count = 0;
			String[] parts = { "", "" };
			for (String part : parts) {
				int length = part.length();
				int i = 0;
				// each 8-byte chunk of a part yields one value
				do {
					byte[] bb = part.substring(i, i + 8).getBytes("");
					values[count++] = 
							(((bb[0] & 0xFFL) << 56) | ((bb[1] & 0xFFL) << 48) | ((bb[2] & 0xFFL) << 40) | ((bb[3] & 0xFFL) << 32)
							| ((bb[4] & 0xFFL) << 24) | ((bb[5] & 0xFFL) << 16) | ((bb[6] & 0xFFL) << 8) | (bb[7] & 0xFFL)) ^ key;
					i += 8;
				} while (i < length);
			}
			int green = (int)(values[1]); background = new Color((int) (values[2]), green, green);
			stroke = null;
			gridWidth = (int)(values[0]); 
			gridHeight = (int)(values[3]);
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}
	
	public static Color background;
	public static Stroke stroke;
	public static int gridWidth;
	public static int gridHeight;
	
}
