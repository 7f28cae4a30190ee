/*
 * Arranges a TitledPanel's icon and up to three labels in one of two layouts, chosen by whether
 * the panel is expanded. The preferred size is one of the panel's two static sizes, and
 * layoutContainer and contentRect derive positions from that same size. Pixel sizes in the
 * arithmetic come from decodeInt, which XORs a table of longs with a per-call key and caches each
 * result. The table is built in the static initializer.
 */
package com;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Layout manager for TitledPanel.
 */
public class TitledLayout extends LayoutBase {

	final TitledPanel panel;
	private static final long[] encodedValues;
	private static final Integer[] decodedValues;

	// The layout sizes are stored encoded and decoded on first use.
	static {
		// Reads the data eight characters at a time, packs each block's bytes big-endian into a
		// long, XORs it with the fixed key and stores the values in order. Any failure is rethrown
		// unchecked from the initializer.
		try {
			long key = 820168308794802473L;
			long[] values = new long[3];
			int index = 0;
			String data = "";
			int length = ""
					.length();
			int offset = 0;
			while (true) {
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if (offset >= length) {
					break;
				}
			}
			encodedValues = values;
			// Decoded results are cached lazily in a parallel array of the same size.
			decodedValues = new Integer[3];
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	protected TitledLayout(TitledPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public Dimension preferredLayoutSize(Container parent) {
		// Returns one of two static Dimension objects shared by every panel, not a fresh instance.
		return panel.isExpanded() ? TitledPanel.expandedSize : TitledPanel.collapsedSize;
	}
	
	@Override
	public void layoutContainer(Container parent) {
	    // Title direction follows the body's component orientation, not the panel's own.
	    boolean isTitleLTR = panel.body.getComponentOrientation().isLeftToRight();
	    Insets insets = panel.getInsets();
	    boolean hasTitle = panel.isExpanded();

	    // The main label shows whenever its text is non-null; the other two show only when the
	    // panel is expanded and their text is non-null.
	    boolean hasNorth = panel.mainLabel.getText() != null;
	    boolean hasEast = hasTitle && panel.secondLabel.getText() != null;
	    boolean hasWest = hasTitle && panel.thirdLabel.getText() != null;
	    panel.mainLabel.setVisible(hasNorth);
	    panel.secondLabel.setVisible(hasEast);
	    panel.thirdLabel.setVisible(hasWest);
	    
	    if (hasTitle) {
	        // In right-to-left order the icon is pinned to the right edge of the expanded size.
	        panel.icon.setBounds(isTitleLTR ? insets.left : TitledPanel.expandedSize.width - insets.right - decodeInt(27489, 2062756884810957577L), insets.top,
	                decodeInt(5930, 1208210181485035331L), decodeInt(5930, 1208210181485035331L));
	        if (!hasNorth) {
	            return;
	        }
	        Dimension northPref = panel.mainLabel.getPreferredSize();
	        Dimension eastPref = hasEast ? panel.secondLabel.getPreferredSize() : new Dimension(0, 0);
	        Dimension westPref = hasWest ? panel.thirdLabel.getPreferredSize() : new Dimension(0, 0);
	        // The label block is the main label plus each visible extra label with a 4-pixel gap,
	        // centred vertically inside the insets. Heights 16, 14 and 14 give 52, so with 100
	        // inner pixels y = top + 50 - 26 = top + 24.
	        int height = northPref.height + (hasEast ? eastPref.height + 4 : 0) + (hasWest ? westPref.height + 4 : 0);
	        // Labels sit beside the icon with a 4-pixel gap: to its right in left-to-right order,
	        // otherwise starting at the left inset.
	        int x = isTitleLTR ? insets.left + decodeInt(5930, 1208210181485035331L) + 4 : insets.left;
	        int width = TitledPanel.expandedSize.width - insets.left - insets.right - decodeInt(5930, 1208210181485035331L) - 4;
	        int y = insets.top + (TitledPanel.expandedSize.height - insets.top - insets.bottom) / 2 - height / 2;
	        panel.mainLabel.setBounds(x, y, width, northPref.height);
	        y += northPref.height + 4;
	        if (hasEast) {
	            panel.secondLabel.setBounds(x, y, width, eastPref.height);
	            y += eastPref.height + 4;
	        }
	        if (hasWest) {
	            panel.thirdLabel.setBounds(x, y, width, westPref.height);
	        }
	    }
	    else {
	        int width = TitledPanel.collapsedSize.width - insets.left - insets.right;
	        // When collapsed, the icon is centred horizontally at the top, and the main label
	        // fills the space below it after a 4-pixel gap.
	        panel.icon.setBounds(insets.left + width / 2 - decodeInt(27170, 7877545228203754057L), insets.top,
	                decodeInt(5930, 1208210181485035331L), decodeInt(5930, 1208210181485035331L));
	        if (!hasNorth) {
	            return;
	        }
	        int y = insets.top + decodeInt(5930, 1208210181485035331L) + 4;
	        panel.mainLabel.setBounds(insets.left, y, width, TitledPanel.collapsedSize.height - y - insets.bottom);
	    }
	}
	
	/**
	 * Gives the same region the labels use in layoutContainer: below the icon when collapsed, and
	 * beside it when expanded.
	 */
	public Rectangle contentRect() {
	    boolean ltr = panel.body.getComponentOrientation().isLeftToRight();
	    Insets insets = panel.getInsets();
	    boolean hasTitle = panel.isExpanded();
	    if (!hasTitle) {
	        int y = insets.top + decodeInt(5930, 1208210181485035331L) + 4;
	        return new Rectangle(insets.left, y, TitledPanel.collapsedSize.width - insets.left - insets.right, TitledPanel.collapsedSize.height - y - insets.bottom);
	    }
	    else {
	        if (!ltr) {
	            return new Rectangle(insets.left, insets.top,
	                    TitledPanel.expandedSize.width - 4 - decodeInt(5930, 1208210181485035331L) - insets.right,
	                    TitledPanel.expandedSize.height - insets.top - insets.bottom);
	        }
	        int x = insets.left + decodeInt(5930, 1208210181485035331L) + 4;
	        return new Rectangle(x, insets.top, TitledPanel.expandedSize.width - x - insets.right, TitledPanel.expandedSize.height - insets.top - insets.bottom);
	    }
	}

	/**
	 * Maps id through the low 15 bits of the key and a fixed mask to a table slot, decodes that
	 * slot once by XOR with the full key and keeps its low 32 bits. Later calls return the cached
	 * value.
	 */
	private static int decodeInt(int id, long key) {
		int index = id ^ (int) (key & 0x7fffL) ^ 0x6869;
		if (decodedValues[index] == null) {
			decodedValues[index] = (int) (encodedValues[index] ^ key);
		}
		return decodedValues[index];
	}

	/**
	 * Rethrows any Throwable without declaring it, since the cast to the erased type variable is
	 * never checked. The RuntimeException return type lets callers write throw sneakyThrow(...) so
	 * the statement ends the block.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
