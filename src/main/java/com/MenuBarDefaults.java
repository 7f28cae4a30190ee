/*
 * Holds mutable static menu bar defaults, set once during class initialization. Background,
 * foreground and font style come from LookDefaults, the border color comes from two unpacked
 * longs, and the rest come from literals.
 */
package com;

import java.awt.Color;
import java.io.UnsupportedEncodingException;

/**
 * Theme-wide default values.
 */
public final class MenuBarDefaults {
	public static Color background;
	public static Color borderColor;
	public static Color foreground;

	public static boolean enabled;
	public static int fontStyle;
	public static int index;
	public static LayoutMode attachment;

	// Class Initializer
	//******************
	static {
		// decode the packed color components
		long key = 955669292193814778L;
		long[] values = new long[2];
		int count = 0;
		String data = "";
		int length = "".length();
		int offset = 0;
		try {
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				// Packs eight bytes big-endian into a long and XORs it with key, giving one value
				// per chunk.
				values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (offset >= length)
					break;
			}
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}

		background = LookDefaults.background;

		// Red takes the first unpacked value, and green and blue share the second.
		borderColor = new Color((int) values[0], (int) values[1], (int) values[1]);

		enabled = false;

		fontStyle = LookDefaults.fontStyle;

		index = 0;

		attachment = LayoutMode.attached;

		foreground = LookDefaults.foreground;
	}
}
