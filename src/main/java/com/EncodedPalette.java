/*
 * Holds shared look settings as static fields that the static initializer fills once, when the
 * class loads. The initializer reads a string in 8-byte blocks, packs each block into a big-endian
 * long, XORs it with a fixed key and stores the result in the next slot of a four-slot array. Once
 * the data is used up, it builds the fields from those slots and from fixed constants. Any
 * throwable raised on the way is rethrown unchecked from class initialization.
 */
package com;

import java.awt.Color;

public final class EncodedPalette {

	public static boolean initialized;
	public static ComponentSide componentSide;
	public static Color accentColor;
	public static Color backgroundColor;
	public static int fontType;
	public static int borderWidth;
	public static float alphaFactor;
	public static int shadowSize;
	public static float opacity;

	static {
		try {
			long key = 3442260992371452571L;
			// Decoded blocks fill slots in read order; slot 0 feeds the accent color's red, slot 1
			// the border width, slot 2 the shadow size and slot 3 the accent's green, blue and
			// alpha.
			long[] values = new long[4];
			int index = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			// Each 8-byte block of the data string is read as a long and XORed with the key
			decode: while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				long[] target = values;
				int slot = index;
				index++;
				// Bytes are packed high byte first, and the mask 0xffL stops sign extension, so a
				// byte of -1 adds 0xff rather than setting every higher bit.
				long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				// State -1 sends the first block of each outer pass to the default branch; once
				// the inner loop has read a block it sets state 0, and case 0 then builds the
				// fields when the data ends.
				int state = -1;
				while (true) {
					int previousState = state;
					long decoded = block ^ key;
					switch (state) {
						case 0:
							target[slot] = decoded;
							if (offset >= dataLength) {
								initialized = true;
								componentSide = ComponentSide.componentSide;
								// Each long is cut to its low 32 bits; this Color constructor
								// needs every component in 0 to 255.
								accentColor = new Color((int) values[0], (int) values[3], (int) values[3], (int) values[3]);
								backgroundColor = Color.WHITE;
								fontType = UiConstants.FONT_TYPE;
								borderWidth = (int) values[1];
								alphaFactor = 0.75F;
								shadowSize = (int) values[2];
								opacity = 0.95F;
								break decode;
							}
							break;
						default:
							target[slot] = decoded;
							if (offset >= dataLength) {
								// When the first string is used up, reading moves to a second
								// string from offset 0, and its blocks keep filling the later
								// slots of values.
								data = "";
								dataLength = ""
										.length();
								offset = 0;
								break;
							}
							continue decode;
					}
					int nextStart = offset;
					offset += 8;
					byte[] nextBytes = data.substring(nextStart, offset).getBytes("");
					target = values;
					slot = index;
					index++;
					block = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40
							| (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16
							| (nextBytes[6] & 0xffL) << 8 | nextBytes[7] & 0xffL;
					state = 0;
				}
			}
		} catch (Throwable thrown) {
			// The throwable passes through unwrapped, so class loading fails with the original
			// error.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
