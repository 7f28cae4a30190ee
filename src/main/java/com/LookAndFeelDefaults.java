/*
 * Holds mutable static defaults that a look and feel reads, filled once when the class
 * initializes. The static block first unpacks a packed string into three longs. It then copies
 * several settings from LookDefaults, sets fixed literals for colors, insets and flags, and builds
 * the shadow color and corner size from the unpacked longs. Every field is public and non-final,
 * so a later assignment changes the default for all readers.
 */
package com;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.io.UnsupportedEncodingException;

/**
 * Theme-wide defaults for look-and-feel components.
 */
public final class  LookAndFeelDefaults {
	public static boolean showIcons;
	public static boolean showText;
	public static int iconTextGap;
	public static boolean rollover;
	public static int iconSize;
	public static boolean opaque;
	public static boolean focusPainted;
	public static Color lightColor;
	public static Color darkColor;
	public static Color outlineColor;
	public static Color grayColor;
	public static ComponentDelegate painter;
	public static int textPosition;
	public static Insets margin;
	public static Insets padding;
	public static String titleText;
	public static Font titleFont;
	public static Color shadowColor;
	public static int cornerSize;
	public static boolean visible;

	// Class Initializer
	//******************
	static {
		// decode the packed color components and corner size
		long key = 6320491227543759679L;
		// The array has three slots, one for each eight-byte chunk read below.
		long[] values = new long[3];
		int count = 0;
		String data = "";
		int length = "".length();
		int offset = 0;
		try {
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				// Packs the chunk's eight bytes big-endian, first byte highest, into one long and
				// XORs it with key.
				values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (offset >= length)
					break;
			}
		} catch (UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}

		showIcons = LookDefaults.showIcons;

		showText = LookDefaults.showText;
		iconTextGap = 0;
		rollover = LookDefaults.rollover;
		iconSize = LookDefaults.iconSize;
		opaque = true;
		focusPainted = false;
		lightColor = Color.WHITE;
		darkColor  = Color.BLACK;
		outlineColor  = Color.BLACK;
		grayColor  = Color.GRAY;
		painter = null;
		textPosition = LookDefaults.textPosition;
		margin = new Insets(0, 0, 0, 0);
		padding = new Insets(2, 2, 2, 2);
		titleText = null;
		titleFont = null;
		// The casts keep the low 32 bits of each long, and the Color constructor requires each
		// component to be in 0 to 255.
		shadowColor = new Color((int) values[1], (int) values[0], (int) values[0]);
		cornerSize = (int) values[2];
		visible = true;
	}
}
