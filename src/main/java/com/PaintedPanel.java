/*
 * Draws a translucent black rounded rectangle inside the panel's insets. The panel is left
 * non-opaque so content behind it shows through. The arc size and the fill alpha come from
 * decodeInt. decodeInt uses a key table that the static initializer builds from 8-byte chunks and
 * caches each decoded Integer, so every later call with the same arguments returns the cached
 * value.
 */
package com;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * {@link PaintedPanel} is a transparent panel that serves
 * as a container for other components. A translucent rounded
 * background is painted inside its border.
 */
public class PaintedPanel
		extends JPanel {

	/**
	 * Width and height of the corner arcs passed to fillRoundRect; callers can replace them
	 * through setArcSize.
	 */
	protected Dimension arcSize = new Dimension(decodeInt(22388, 1388335077066673046L), decodeInt(12892, 5118450692145278652L));

	public PaintedPanel() {
		// Non-opaque, so Swing paints what lies behind the panel, including outside the rounded
		// corners.
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Insets lInsets = getInsets();

		int         lX       = lInsets.left;
		int         lY       = lInsets.top;
		int         lWidth   = getWidth();
		int         lHeight  = getHeight();
		Graphics2D  lg2d     = (Graphics2D) g;
		lg2d.setColor(new Color(0, 0, 0, decodeInt(21641, 3944900261045733482L)));
		// The fill covers the area inside the insets, so the border is not painted over.
		lg2d.fillRoundRect(lX, lY, lWidth - lInsets.left - lInsets.right, lHeight - lInsets.top - lInsets.bottom, arcSize.width, arcSize.height);
	}

	public Dimension getArcSize() {
		return arcSize;
	}

	public void setArcSize(Dimension pSize) {
		this.arcSize = pSize;
	}

	/**
	 * Decodes an encoded integer constant and caches the result.
	 */
	private static int decodeInt(int pKey, long pSalt) {
		// The table index is pKey XOR the low 15 bits of the salt XOR 23778, and it must fall
		// inside the keys array.
		int lKey = pKey ^ (int) (pSalt & 0x7fffL) ^ 23778;
		if (PaintedPanel.cache[lKey] == null) {
			// The stored key XORed with the salt, narrowed to int, is computed once per index and
			// then served from cache.
			PaintedPanel.cache[lKey] = Integer.valueOf((int) (PaintedPanel.keys[lKey] ^ pSalt));
		}
		return PaintedPanel.cache[lKey].intValue();
	}

	private static final long[] keys;

	private static final Integer[] cache;
	static {
		try {
			long lSeed = 5641139834241331243L;
			// Each 8-byte chunk is packed big-endian into a long and XORed with the seed to give
			// one key.
			long[] lKeys = new long[3];
			int lIndex = 0;
			String lString = "";
			int i = 0;
			int l = "".length();
			do {
				byte[] lBytes = lString.substring(i, i + 8).getBytes("");
				lKeys[lIndex++] = (((lBytes[0] & 0xFFL) << 56) | ((lBytes[1] & 0xFFL) << 48) | ((lBytes[2] & 0xFFL) << 40) | ((lBytes[3] & 0xFFL) << 32) | ((lBytes[4] & 0xFFL) << 24) | ((lBytes[5] & 0xFFL) << 16) | ((lBytes[6] & 0xFFL) << 8) | (lBytes[7] & 0xFFL)) ^ lSeed;
				i += 8;
			} while (i < l);
			keys = lKeys;
			cache = new Integer[keys.length];
		}
		catch (Throwable e) {
			// Any failure, checked or not, leaves the initializer unwrapped through rethrow.
			throw rethrow(e);
		}
	}

	/**
	 * The unchecked cast to T stops the compiler from requiring a checked exception to be
	 * declared. The RuntimeException return type lets callers write throw rethrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}

}
